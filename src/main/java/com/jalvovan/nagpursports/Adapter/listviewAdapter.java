/*
 * Feeds a ListView with award distribution rows taken from fifteen parallel string lists passed in
 * by reference, so index i of every list describes row i. getCount takes its size from the serial
 * list alone, so each list read in getView must be at least that long or getView throws
 * IndexOutOfBoundsException. getView inflates award_list_item only when no recycled view is given
 * and caches its thirteen child views in a ViewHolder kept as the view's tag. On every call it
 * then writes twelve texts and starts a Picasso image load for the row.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovan.nagpursports.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * List of award distribution rows built from fifteen parallel lists, one row per index. The ids
 * am_id and s_id are held, not shown.
 */
public class listviewAdapter extends BaseAdapter {
    ArrayList<String> Sr_No_list, am_date1, whom, price_amount, Sport_name, am_id, am_name, am_description;
    ArrayList<String> am_images, am_age, s_id, s_add, s_school, s_age, total_padke;
    Activity activity;

    public listviewAdapter(Activity activity, ArrayList<String> Sr_No, ArrayList<String> am_date, ArrayList<String> whom,
                           ArrayList<String> price_amount, ArrayList<String> Sport_name, ArrayList<String> am_id,
                           ArrayList<String> am_name, ArrayList<String> am_description, ArrayList<String> am_images,
                           ArrayList<String> am_age, ArrayList<String> s_id, ArrayList<String> s_add,
                           ArrayList<String> s_school, ArrayList<String> s_age, ArrayList<String> total_padke) {
        super();
        this.activity = activity;
        this.Sr_No_list = Sr_No;
        this.am_date1 = am_date;
        this.whom = whom;
        this.price_amount = price_amount;
        this.Sport_name = Sport_name;
        this.am_id = am_id;
        this.am_name = am_name;
        this.am_description = am_description;
        this.am_images = am_images;
        this.am_age = am_age;
        this.s_id = s_id;
        this.s_add = s_add;
        this.s_school = s_school;
        this.s_age = s_age;
        this.total_padke = total_padke;
    }

    @Override
    public int getCount() {
        // The row count comes only from the serial list; with 3 serials and 2 dates, getView(2)
        // fails on the date list.
        return Sr_No_list.size();
    }

    @Override
    public Object getItem(int position) {
        // An item is the award name at that position, not the whole row.
        return am_name.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id only stays stable while the lists keep their order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder holder;
        // A null convertView means no recycled row is at hand, so the layout is inflated and its
        // views looked up once; a recycled row brings its holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.award_list_item, null);
            holder = new ViewHolder();

            holder.serial = (TextView) convertView.findViewById(R.id.txt_srno);
            holder.date = (TextView) convertView.findViewById(R.id.txt_date);
            holder.whom = (TextView) convertView.findViewById(R.id.txt_whom);
            holder.amount = (TextView) convertView.findViewById(R.id.txt_amount);
            holder.sport = (TextView) convertView.findViewById(R.id.txt_sport);
            holder.name = (TextView) convertView.findViewById(R.id.txt_award);
            holder.description = (TextView) convertView.findViewById(R.id.txt_description);
            holder.age = (TextView) convertView.findViewById(R.id.txt_age);
            holder.school = (TextView) convertView.findViewById(R.id.txt_school);
            holder.address = (TextView) convertView.findViewById(R.id.txt_address);
            holder.studentAge = (TextView) convertView.findViewById(R.id.txt_student_age);
            holder.padke = (TextView) convertView.findViewById(R.id.txt_padke);
            holder.image = (ImageView) convertView.findViewById(R.id.image);

            // The tag carries the holder, so later binds of this view skip every findViewById
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is rewritten on each call, because a recycled view still shows the values of
        // the row it held before.
        holder.serial.setText(Sr_No_list.get(position));
        holder.date.setText(am_date1.get(position));
        holder.whom.setText(whom.get(position));
        holder.amount.setText(price_amount.get(position));
        holder.sport.setText(Sport_name.get(position));
        holder.name.setText(am_name.get(position));
        holder.description.setText(am_description.get(position));
        holder.age.setText(am_age.get(position));
        holder.school.setText(s_school.get(position));
        holder.address.setText(s_add.get(position));
        holder.studentAge.setText(s_age.get(position));
        holder.padke.setText(total_padke.get(position));

        // Each bind starts an asynchronous Picasso load of this row's image URL into the holder's
        // ImageView; a new load into a recycled ImageView replaces the one started for its former
        // row.
        Picasso.with(activity).load(am_images.get(position)).into(holder.image);
        return convertView;
    }

    /**
     * One holder per inflated row, holding its twelve text views and its image view.
     */
    private class ViewHolder {
        TextView serial, date, whom, amount, sport, name, description, age, school, address, studentAge, padke;
        ImageView image;
    }

}
