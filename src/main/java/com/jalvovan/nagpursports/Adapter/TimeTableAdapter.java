/*
 * Binds timetable rows to a list. The activity passes twenty-four string lists to the constructor,
 * and getView reads index position from each of them to fill one row inflated from timetabledemo.
 * A new row's views are looked up once and cached in a ViewHolder stored as the view's tag, and a
 * recycled row gets its holder back from that tag. Each call then sets the visibility of every
 * optional section from whether its strings are empty, and afterwards writes every text field, so
 * nothing from the row's previous position carries over. The lists belong to the caller: they are
 * never copied or changed here.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovan.nagpursports.R;

import java.util.ArrayList;

/**
 * Adapter for the timetable list. Twenty-four parallel lists describe one row per index:
 * name gives the row count, and each other list supplies one field of that row.
 */
public class TimeTableAdapter extends BaseAdapter
{
    /**
     * Supplies the layout inflater that getView uses to build new rows.
     */
    private Activity activity;
    /**
     * Its size is the row count, and getItem returns its entries. The entry at a position is
     * written to txt_name.
     */
    private ArrayList<String> name;
    /**
     * prakar through sahbhag each fill one text field and switch one section. prakar feeds
     * txt_number, start feeds txt_sdate, samapan feeds txt_edate, nondani feeds txt_ldate, ayojak
     * feeds txt_ayojak, sthal feeds txt_place and sahbhag feeds txt_participant.
     */
    private ArrayList<String> prakar;
    private ArrayList<String> start;
    private ArrayList<String> samapan;
    private ArrayList<String> nondani;
    private ArrayList<String> ayojak;
    private ArrayList<String> sthal;
    private ArrayList<String> sahbhag;
    /**
     * Three boys/girls pairs (14, 17 and 19). Within a pair, the two entries at one position
     * decide together whether that group's heading and two rows are shown.
     */
    private ArrayList<String> boy14;
    private ArrayList<String> girl14;
    private ArrayList<String> boy17;
    private ArrayList<String> girl17;
    private ArrayList<String> boy19;
    private ArrayList<String> girl19;
    /**
     * The w-prefixed pairs follow the same rule as the pairs above but control their own layouts,
     * wlage14, wl17 and wl19 and their wlinear rows. A row can therefore show wl17 while it hides
     * l17.
     */
    private ArrayList<String> wboy14;
    private ArrayList<String> wgirl14;
    private ArrayList<String> wboy17;
    private ArrayList<String> wgirl17;
    private ArrayList<String> wboy19;
    private ArrayList<String> wgirl19;
    /**
     * Decides on its own whether l20 shows, and fills agrgroupwomen.
     */
    private ArrayList<String> womencat;
    /**
     * graminboy and gramingirl fill agrgraminboy and agrgramingirl. Together they decide whether
     * three rows are visible.
     */
    private ArrayList<String> graminboy;
    private ArrayList<String> gramingirl;
    /**
     * Fills txt_sanyojak, and lsanyojak is shown only when the entry is non-empty.
     */
    private ArrayList<String> sanyojak;

    /**
     * Stores each list reference as given, with no size or null check. The caller must keep every
     * list at least as long as name and free of null entries. After editing the lists, the caller
     * should call notifyDataSetChanged so the list reads the count and rows again.
     */
    public TimeTableAdapter(Activity activity, ArrayList<String> name, ArrayList<String> prakar, ArrayList<String> start, ArrayList<String> samapan,
                            ArrayList<String> nondani, ArrayList<String> ayojak, ArrayList<String> sthal, ArrayList<String> sahbhag,
                            ArrayList<String> boy14, ArrayList<String> girl14, ArrayList<String> boy17, ArrayList<String> girl17,
                            ArrayList<String> boy19, ArrayList<String> girl19, ArrayList<String> wboy14, ArrayList<String> wgirl14,
                            ArrayList<String> wboy17, ArrayList<String> wgirl17, ArrayList<String> wboy19, ArrayList<String> wgirl19,
                            ArrayList<String> womencat, ArrayList<String> graminboy, ArrayList<String> gramingirl,
                            ArrayList<String> sanyojak) {

        this.name = name;
        this.prakar = prakar;
        this.start = start;
        this.samapan = samapan;
        this.nondani = nondani;
        this.ayojak = ayojak;
        this.sthal = sthal;
        this.sahbhag = sahbhag;
        this.activity = activity;
        this.boy14 = boy14;
        this.girl14 = girl14;
        this.boy17 = boy17;
        this.girl17 = girl17;
        this.boy19 = boy19;
        this.girl19 = girl19;
        this.wboy14 = wboy14;
        this.wgirl14 = wgirl14;
        this.wboy17 = wboy17;
        this.wgirl17 = wgirl17;
        this.wboy19 = wboy19;
        this.wgirl19 = wgirl19;
        this.womencat = womencat;
        this.graminboy = graminboy;
        this.gramingirl = gramingirl;
        this.sanyojak=sanyojak;
    }

    @Override
    public int getCount() {
        // Only name sets the count. Every other list must have at least as many entries, or
        // getView throws IndexOutOfBoundsException for the later positions.
        return name.size();
    }

    /**
     * Returns only the name entry; the row's other fields are reached by position through the
     * lists. A position outside name throws IndexOutOfBoundsException.
     */
    @Override
    public String getItem(int location) {
        return name.get(location);
    }

    /**
     * Every position reports id 0, so the id cannot tell rows apart. Code that needs to know which
     * row was used must go by position.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Runs for each position the list draws, in three fixed steps. First it gets a holder, new or
     * taken from the tag. Then it sets the visibility of every optional section from this
     * position's strings. Last it writes all twenty-four texts. Every list is read at position, so
     * a short list or a null entry ends the call with an exception.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        LayoutInflater inflater = activity.getLayoutInflater();

        // The lookups run only for a freshly inflated row. A non-null convertView is a row this
        // adapter built earlier, so its tag already holds a ViewHolder.
        if (convertView == null)
        {
            holder = new ViewHolder();
            // Each new row is its own timetabledemo layout. Every findViewById below searches that
            // row once, and the result is kept in the holder.
            convertView = inflater.inflate(R.layout.timetabledemo, null);
            holder.txt_name = (TextView)convertView.findViewById(R.id.txt_name);
            holder.txt_number = (TextView) convertView.findViewById(R.id.txt_number);
            holder.txt_sdate = (TextView) convertView.findViewById(R.id.txt_sdate);
            holder.txt_edate = (TextView) convertView.findViewById(R.id.txt_edate);
            holder.txt_ldate = (TextView) convertView.findViewById(R.id.txt_ldate);
            holder.txt_ayojak = (TextView) convertView.findViewById(R.id.txt_ayojak);
            holder.txt_place = (TextView) convertView.findViewById(R.id.txt_place);
            holder.txt_participant = (TextView) convertView.findViewById(R.id.txt_participant);
            holder.agrgroupdate14 = (TextView) convertView.findViewById(R.id.agrgroupdate14);
            holder.agrgroupgirldate = (TextView) convertView.findViewById(R.id.agrgroupgirldate);
            holder.agrgroupdate17 = (TextView) convertView.findViewById(R.id.agrgroupdate17);
            holder.agegirl17date = (TextView) convertView.findViewById(R.id.agegirl17date);
            holder.agrgroupdate19 = (TextView) convertView.findViewById(R.id.agrgroupdate19);
            holder.agegirl19date = (TextView) convertView.findViewById(R.id.agegirl19date);
            holder.wagrgroupdate14 = (TextView) convertView.findViewById(R.id.wagrgroupdate14);
            holder.wagrgroupgirldate = (TextView) convertView.findViewById(R.id.wagrgroupgirldate);
            holder.wagrgroupdate17 = (TextView) convertView.findViewById(R.id.wagrgroupdate17);
            holder.wagegirl17date = (TextView) convertView.findViewById(R.id.wagegirl17date);
            holder.wagrgroupdate19 = (TextView) convertView.findViewById(R.id.wagrgroupdate19);
            holder.wagegirl19date = (TextView) convertView.findViewById(R.id.wagegirl19date);
            holder.agrgroupwomen = (TextView) convertView.findViewById(R.id.agrgroupwomen);
            holder.agrgraminboy = (TextView) convertView.findViewById(R.id.agrgraminboy);
            holder.agrgramingirl = (TextView) convertView.findViewById(R.id.agrgramingirl);
            holder.txt_sanyojak=(TextView) convertView.findViewById(R.id.txt_sanyojak);

            // Heading layouts for the three non-w age groups, followed by the w-prefixed headings.
            // Each heading is switched together with its boys and girls rows.
            holder.lage14 =(LinearLayout) convertView.findViewById(R.id.lage14);
            holder.l17 =(LinearLayout) convertView.findViewById(R.id.l17);
            holder.l19=(LinearLayout) convertView.findViewById(R.id.l19);
            holder.wlage14 =(LinearLayout) convertView.findViewById(R.id.wlage14);
            holder.wl17=(LinearLayout) convertView.findViewById(R.id.wl17);
            holder.wl19=(LinearLayout) convertView.findViewById(R.id.wl19);

            // Boys and girls rows of the w-prefixed groups. getView pairs them with wlage14, wl17
            // and wl19.
            holder.wlinearboys14 = (LinearLayout)convertView.findViewById(R.id.wlinearboys14);
            holder.wlinear14girl=(LinearLayout)convertView.findViewById(R.id.wlinear14girl);
            holder.wlinear17boys = (LinearLayout)convertView.findViewById(R.id.wlinear17boys);
            holder.wlinear17girl=(LinearLayout)convertView.findViewById(R.id.wlinear17girl);
            holder.wlinear19boys = (LinearLayout)convertView.findViewById(R.id.wlinear19boys);
            holder.wlinear19girl=(LinearLayout)convertView.findViewById(R.id.wlinear19girl);


            holder.linear19boys=(LinearLayout)convertView.findViewById(R.id.linear19boys);
            holder.linear19girl = (LinearLayout)convertView.findViewById(R.id.linear19girl);
            holder.linearboys14 = (LinearLayout)convertView.findViewById(R.id.linearboys14);
            holder.linear14girl=(LinearLayout)convertView.findViewById(R.id.linear14girl);
            holder.linear17boys = (LinearLayout)convertView.findViewById(R.id.linear17boys);
            holder.linear17girl=(LinearLayout)convertView.findViewById(R.id.linear17girl);
            // linear20girl and l20 belong to different switches: l20 follows womencat, while
            // linear20girl goes with linear21boys and linear21girl under the gramin pair.
            holder.linear20girl=(LinearLayout)convertView.findViewById(R.id.linear20girl);
            holder.l20=(LinearLayout)convertView.findViewById(R.id.l20);
            holder.linear21boys = (LinearLayout)convertView.findViewById(R.id.linear21boys);
            holder.linear21girl=(LinearLayout)convertView.findViewById(R.id.linear21girl);
            holder.lsanyojak=(LinearLayout)convertView.findViewById(R.id.lsanyojak);
            holder.lstart=(LinearLayout)convertView.findViewById(R.id.lstart);
            holder.lsamapan=(LinearLayout)convertView.findViewById(R.id.lsamapan);
            holder.lnondani=(LinearLayout)convertView.findViewById(R.id.lnondani);
            holder.layojak=(LinearLayout)convertView.findViewById(R.id.layojak);
            holder.lsthal=(LinearLayout)convertView.findViewById(R.id.lsthal);
            holder.lsahbhag=(LinearLayout)convertView.findViewById(R.id.lsahbhag);
            holder.lprakar=(LinearLayout)convertView.findViewById(R.id.lprakar);


            // Storing the holder as the tag is what lets later binds of this row skip every lookup
            // above.
            convertView.setTag(holder);
        }
        else
        {
            // The cast holds because each row handed back to this adapter was tagged with a
            // ViewHolder when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row keeps the visibility of the row it last showed, so each group is set
        // explicitly. A non-empty boys or girls value shows the heading and both rows. Both values empty
        // hide all three. Entries must not be null, because equals("") is called on them.
        if(boy14.get(position).equals("") && girl14.get(position).equals(""))
        {
            holder.lage14.setVisibility(View.GONE);
            holder.linearboys14.setVisibility(View.GONE);
            holder.linear14girl.setVisibility(View.GONE);
        }
        else
        {
            // Example: with boy14 "" and girl14 "X" at a position, the both-empty test fails. All
            // three views are shown, and agrgroupdate14 then displays empty text beside the filled
            // girls row.
            holder.lage14.setVisibility(View.VISIBLE);
            holder.linearboys14.setVisibility(View.VISIBLE);
            holder.linear14girl.setVisibility(View.VISIBLE);
        }
        if(boy17.get(position).equals("") && girl17.get(position).equals(""))
        {
            holder.l17.setVisibility(View.GONE);
            holder.linear17boys.setVisibility(View.GONE);
            holder.linear17girl.setVisibility(View.GONE);
        }
        else
        {
            holder.l17.setVisibility(View.VISIBLE);
            holder.linear17boys.setVisibility(View.VISIBLE);
            holder.linear17girl.setVisibility(View.VISIBLE);
        }
        if(boy19.get(position).equals("") && girl19.get(position).equals(""))
        {
            holder.l19.setVisibility(View.GONE);
            holder.linear19boys.setVisibility(View.GONE);
            holder.linear19girl.setVisibility(View.GONE);
        }
        else
        {
            holder.l19.setVisibility(View.VISIBLE);
            holder.linear19boys.setVisibility(View.VISIBLE);
            holder.linear19girl.setVisibility(View.VISIBLE);
        }

        // The w-prefixed groups are decided independently of the three groups above, but each uses
        // the same two-value test.
        if(wboy14.get(position).equals("") && wgirl14.get(position).equals(""))
        {
            holder.wlage14.setVisibility(View.GONE);
            holder.wlinearboys14.setVisibility(View.GONE);
            holder.wlinear14girl.setVisibility(View.GONE);
        }
        else
        {
            holder.wlage14.setVisibility(View.VISIBLE);
            holder.wlinearboys14.setVisibility(View.VISIBLE);
            holder.wlinear14girl.setVisibility(View.VISIBLE);
        }
        if(wboy17.get(position).equals("") && wgirl17.get(position).equals(""))
        {
            holder.wl17.setVisibility(View.GONE);
            holder.wlinear17boys.setVisibility(View.GONE);
            holder.wlinear17girl.setVisibility(View.GONE);
        }
        else
        {
            holder.wl17.setVisibility(View.VISIBLE);
            holder.wlinear17boys.setVisibility(View.VISIBLE);
            holder.wlinear17girl.setVisibility(View.VISIBLE);
        }
        if(wboy19.get(position).equals("") && wgirl19.get(position).equals(""))
        {
            holder.wl19.setVisibility(View.GONE);
            holder.wlinear19boys.setVisibility(View.GONE);
            holder.wlinear19girl.setVisibility(View.GONE);
        }
        else
        {
            holder.wl19.setVisibility(View.VISIBLE);
            holder.wlinear19boys.setVisibility(View.VISIBLE);
            holder.wlinear19girl.setVisibility(View.VISIBLE);
        }


        // Only the heading l20 depends on womencat; no boys or girls rows are tied to it.
        if(womencat.get(position).equals(""))
        {
                holder.l20.setVisibility(View.GONE);
        }
        else
        {
            holder.l20.setVisibility(View.VISIBLE);
        }
        // A non-empty graminboy or gramingirl value shows linear20girl, linear21boys and linear21girl together.
        // When both gramin values are empty, all three are hidden.
        if(graminboy.get(position).equals("") && gramingirl.get(position).equals(""))
        {
            // Hiding linear20girl here does not interfere with the womencat step, since that step
            // touches only l20.
            holder.linear20girl.setVisibility(View.GONE);
            holder.linear21boys.setVisibility(View.GONE);
            holder.linear21girl.setVisibility(View.GONE);
        }
        else
        {
            holder.linear20girl.setVisibility(View.VISIBLE);
            holder.linear21boys.setVisibility(View.VISIBLE);
            holder.linear21girl.setVisibility(View.VISIBLE);
        }

        // Only an exact empty string hides a section. A value of a single space counts as
        // non-empty and keeps lsanyojak shown.
        if(sanyojak.get(position).equals(""))
        {
            holder.lsanyojak.setVisibility(View.GONE);

        }
        else
        {
            holder.lsanyojak.setVisibility(View.VISIBLE);
        }
        // Each of these lists switches the section named after it, lstart to lprakar.
        if(start.get(position).equals(""))
        {
            holder.lstart.setVisibility(View.GONE);

        }
        else
        {
            holder.lstart.setVisibility(View.VISIBLE);
        }
        if(samapan.get(position).equals(""))
        {
            holder.lsamapan.setVisibility(View.GONE);

        }
        else
        {
            holder.lsamapan.setVisibility(View.VISIBLE);
        }
        if(nondani.get(position).equals(""))
        {
            holder.lnondani.setVisibility(View.GONE);

        }
        else
        {
            holder.lnondani.setVisibility(View.VISIBLE);
        }
        if(ayojak.get(position).equals(""))
        {
            holder.layojak.setVisibility(View.GONE);

        }
        else
        {
            holder.layojak.setVisibility(View.VISIBLE);
        }
        if(sthal.get(position).equals(""))
        {
            holder.lsthal.setVisibility(View.GONE);

        }
        else
        {
            holder.lsthal.setVisibility(View.VISIBLE);
        }
        if(sahbhag.get(position).equals(""))
        {
            holder.lsahbhag.setVisibility(View.GONE);

        }
        else
        {
            holder.lsahbhag.setVisibility(View.VISIBLE);
        }
        if(prakar.get(position).equals(""))
        {
            holder.lprakar.setVisibility(View.GONE);

        }
        else
        {
            holder.lprakar.setVisibility(View.VISIBLE);
        }

            // Text is written after the visibility steps and for every field, hidden or not. This
            // way a recycled row never keeps text from the position it showed before.
            holder.txt_name.setText(name.get(position));
            // The view ids do not follow the list names (prakar goes to txt_number, nondani to
            // txt_ldate), so check this mapping when changing the layout or the lists.
            holder.txt_number.setText(prakar.get(position));
            holder.txt_sdate.setText(start.get(position));
            holder.txt_edate.setText(samapan.get(position));
            holder.txt_ldate.setText(nondani.get(position));
            holder.txt_ayojak.setText(ayojak.get(position));
            holder.txt_place.setText(sthal.get(position));
            holder.txt_participant.setText(sahbhag.get(position));
            holder.agrgroupdate14.setText(boy14.get(position));
            holder.agrgroupgirldate.setText(girl14.get(position));
            holder.agrgroupdate17.setText(boy17.get(position));
            holder.agegirl17date.setText(girl17.get(position));
            holder.agrgroupdate19.setText(boy19.get(position));
            holder.agegirl19date.setText(girl19.get(position));
            holder.wagrgroupdate14.setText(wboy14.get(position));
            holder.wagrgroupgirldate.setText(wgirl14.get(position));
            holder.wagrgroupdate17.setText(wboy17.get(position));
            holder.wagegirl17date.setText(wgirl17.get(position));
            holder.wagrgroupdate19.setText(wboy19.get(position));
            holder.wagegirl19date.setText(wgirl19.get(position));
            holder.agrgroupwomen.setText(womencat.get(position));
            holder.agrgraminboy.setText(graminboy.get(position));
            holder.agrgramingirl.setText(gramingirl.get(position));
            holder.txt_sanyojak.setText(sanyojak.get(position));


            // The same view object comes back whether it is new or recycled, and its holder stays
            // attached as the tag for the next bind.
            return convertView;
    }


    /**
     * Holds every TextView that getView fills and every LinearLayout it shows or hides. This lets
     * findViewById run once per inflated row instead of on every bind.
     */
    public static class ViewHolder
    {
        public TextView txt_name,txt_number,txt_sdate,txt_edate,txt_ldate,txt_ayojak,txt_place,txt_participant;
        /**
         * Text targets of boy14, girl14, boy17, girl17, boy19 and girl19, in that order.
         */
        public TextView agrgroupdate14,agrgroupgirldate,agrgroupdate17,agegirl17date,agrgroupdate19,agegirl19date;
        /**
         * Text targets of the w-prefixed lists, in the same order as the line above.
         */
        public TextView wagrgroupdate14,wagrgroupgirldate,wagrgroupdate17,wagegirl17date,wagrgroupdate19,wagegirl19date;
        public TextView agrgroupwomen,agrgraminboy,agrgramingirl, txt_sanyojak;
        public LinearLayout l17,l19,lprakar,layojak,lstart,lsamapan,lnondani,lsthal,lsahbhag,lsanyojak;
        public LinearLayout linearboys14,linear14girl,linear17boys,linear17girl,linear19boys,linear19girl,linear20girl,linear21boys,linear21girl;
        public LinearLayout lage14,l20;
        View view;
        public LinearLayout wlinearboys14,wlinear14girl,wlinear17boys,wlinear17girl,wlinear19boys,wlinear19girl;
        LinearLayout wlage14,wl17,wl19;
    }
}
