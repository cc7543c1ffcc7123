/*
 * Feeds a ListView with players taken from nine parallel string lists passed in by reference,
 * where index i across the lists is one player. The row count and the items come from the name
 * list, so every other list must be at least as long. getView inflates kheladu_list_item only when
 * no recycled view is given and caches its nine child views in a ViewHolder kept as the view's
 * tag. On each call it then rewrites eight texts and starts a Picasso load of the image URL.
 */
package com.jalvovan.nagpursports;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * List of players built from nine parallel lists, one player per index. The first list holds the
 * serial shown at the start of each row.
 */
public class KheladuListAdapter extends BaseAdapter {
    ArrayList<String> Khel_Id, Kheladu_name, Khel_image, Khel_name, Khel_info;
    ArrayList<String> Khel_birthdate, Khel_contact, Khel_address, Khel_level;
    Activity activity;

    public KheladuListAdapter(Activity activity, ArrayList<String> Khel_Id, ArrayList<String> Kheladu_name,
                              ArrayList<String> Khel_image, ArrayList<String> Khel_name, ArrayList<String> Khel_info,
                              ArrayList<String> Khel_birthdate, ArrayList<String> Khel_contact,
                              ArrayList<String> Khel_address, ArrayList<String> Khel_level) {
        super();
        this.activity = activity;
        this.Khel_Id = Khel_Id;
        this.Kheladu_name = Kheladu_name;
        this.Khel_image = Khel_image;
        this.Khel_name = Khel_name;
        this.Khel_info = Khel_info;
        this.Khel_birthdate = Khel_birthdate;
        this.Khel_contact = Khel_contact;
        this.Khel_address = Khel_address;
        this.Khel_level = Khel_level;
    }

    @Override
    public int getCount() {
        // Count follows the name list; with 3 names and only 2 ids, getView(2) throws on the id
        // list.
        return Kheladu_name.size();
    }

    @Override
    public Object getItem(int position) {
        // An item is the player's name string.
        return Kheladu_name.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder holder;
        // Inflation happens only when no recycled row is supplied; reuse brings back the cached
        // holder through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kheladu_list_item, null);
            holder = new ViewHolder();

            holder.serial = (TextView) convertView.findViewById(R.id.txt_srno);
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.sport = (TextView) convertView.findViewById(R.id.txt_sport);
            holder.info = (TextView) convertView.findViewById(R.id.txt_info);
            holder.birthdate = (TextView) convertView.findViewById(R.id.txt_birthdate);
            holder.contact = (TextView) convertView.findViewById(R.id.txt_contact);
            holder.address = (TextView) convertView.findViewById(R.id.txt_address);
            holder.level = (TextView) convertView.findViewById(R.id.txt_level);
            holder.image = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All fields are set on every call, so a recycled row drops the values of the player it
        // showed before.
        holder.serial.setText(Khel_Id.get(position));
        holder.name.setText(Kheladu_name.get(position));
        holder.sport.setText(Khel_name.get(position));
        holder.info.setText(Khel_info.get(position));
        holder.birthdate.setText(Khel_birthdate.get(position));
        holder.contact.setText(Khel_contact.get(position));
        holder.address.setText(Khel_address.get(position));
        holder.level.setText(Khel_level.get(position));

        // Each bind starts a new load of this player's image entry into the row's ImageView.
        Picasso.with(activity).load(Khel_image.get(position)).into(holder.image);
        return convertView;
    }

    private class ViewHolder {
        TextView serial, name, sport, info, birthdate, contact, address, level;
        ImageView image;
    }

}
