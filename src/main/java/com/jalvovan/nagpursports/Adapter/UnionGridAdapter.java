/*
 * Fills a grid of cards from grid_item using four parallel string lists: listCountry supplies the
 * title, and listname, listnumber and listmail supply the other fields. getCount follows listname,
 * so the other three lists need at least as many entries. getView inflates a new view and caches
 * its TextViews in a ViewHolder, or takes the holder from a recycled view's tag, then sets all
 * four texts every time.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovan.nagpursports.R;

import java.util.ArrayList;

public class UnionGridAdapter extends BaseAdapter
{
    private Activity activity;
    private ArrayList<String> listCountry;
    private ArrayList<String> listname;
    private ArrayList<String> listnumber;
    private ArrayList<String> listmail;
    Context con;


    /**
     * Keeps the caller's list references without copying or checking them.
     */
    public UnionGridAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<String> listname, ArrayList<String> listnumber, ArrayList<String> listmail) {

        this.activity = activity;
        this.listCountry = listCountry;
        this.listname = listname;
        this.listnumber = listnumber;
        this.listmail = listmail;
        
    }

    @Override
    public int getCount() {
        return listname.size();
    }

    @Override
    public String getItem(int location) {
        return listname.get(location);
    }

    @Override
    public long getItemId(int position) {
        // All positions share id 0, so only the position identifies a card.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        LayoutInflater inflater = activity.getLayoutInflater();

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder.txt_title = (TextView) convertView.findViewById(R.id.txt_title);
            holder.txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.txt_number = (TextView) convertView.findViewById(R.id.txt_number);
            holder.txt_mail = (TextView) convertView.findViewById(R.id.txt_mail);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // listCountry is read at the same position as listname. If listCountry is shorter, this
        // line throws IndexOutOfBoundsException.
        holder.txt_title.setText(listCountry.get(position));
        // The thin sans-serif face is set again on every bind, for new and recycled views alike.
        holder.txt_title.setTypeface(Typeface.create("sans-serif-thin",Typeface.NORMAL));
        holder.txt_name.setText(listname.get(position));

        holder.txt_number.setText(listnumber.get(position));
        holder.txt_mail.setText(listmail.get(position));

        return convertView;
    }

    public static class ViewHolder
    {
        public TextView txt_title,txt_name,txt_number,txt_mail;
    }
}
