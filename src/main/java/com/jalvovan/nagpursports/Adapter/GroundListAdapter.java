/*
 * Lists sports grounds one row at a time, filling the ground_view layout with a serial number, a
 * name, an address, three further text fields and an image loaded by Picasso. The constructor
 * takes seven parallel lists by reference, and getView reads each of them at the row's position.
 * Every list must therefore be at least as long as the name list, which sets the row count. Rows
 * are recycled through a ViewHolder stored as the view's tag, so the view lookups run once per
 * inflated row.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovan.nagpursports.GroundModel;
import com.jalvovan.nagpursports.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GroundListAdapter extends BaseAdapter {
    ArrayList<String> Sr_No_list = new ArrayList<String>();
    ArrayList<String> Ground_Name_list = new ArrayList<String>();
    ArrayList<String> Ground_Add_list = new ArrayList<String>();
    ArrayList<String> Ground_Tapshil_list = new ArrayList<String>();
    ArrayList<String> Ground_Anudan_list = new ArrayList<String>();
    ArrayList<String> Ground_Suvidha_list = new ArrayList<String>();
    ArrayList<String> Image_list = new ArrayList<String>();


    public ArrayList<GroundModel> groundList;
    Activity activity;

    public GroundListAdapter(Activity activity, ArrayList<String> Sr_No, ArrayList<String> Ground_Name, ArrayList<String> Ground_Add, ArrayList<String> Ground_Tapshil, ArrayList<String> Ground_Anudan, ArrayList<String> Ground_Suvidha, ArrayList<String> Image_path) {
        super();
        this.activity = activity;

        this.Sr_No_list = Sr_No;
        this.Ground_Name_list = Ground_Name;
        this.Ground_Add_list = Ground_Add;
        this.Ground_Tapshil_list = Ground_Tapshil;
        this.Ground_Anudan_list = Ground_Anudan;
        this.Ground_Suvidha_list = Ground_Suvidha;
        this.Image_list = Image_path;

    }

    @Override
    public int getCount() {
        // The row count comes from the name list, so ten names with only nine addresses throw when
        // the tenth row is drawn.
        return Ground_Name_list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ground name as the item.
        return Ground_Name_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Fetched on every call, though it is only used when a new row must be inflated.
        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder holder;
        // Lookups run only for a freshly inflated row; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
            // Inflated with a null parent, so the list's layout parameters are not applied at
            // inflation.
            convertView = inflater.inflate(R.layout.ground_view, null);
            holder = new ViewHolder();


            holder.serial = (TextView) convertView.findViewById(R.id.txt_date2);

            holder.mName = (TextView) convertView.findViewById(R.id.name);
            holder.mAddress = (TextView) convertView.findViewById(R.id.birthdate);
            holder.mTapshil = (TextView) convertView.findViewById(R.id.birthname);
            holder.mAnudan = (TextView) convertView.findViewById(R.id.birthplace);
            holder.mSuvidha = (TextView) convertView.findViewById(R.id.hight);
            holder.image = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is set on each call, including for recycled rows, so no value from an earlier
        // position stays visible.
        holder.serial.setText(Sr_No_list.get(position));

        holder.mName.setText(Ground_Name_list.get(position));
        holder.mAddress.setText(Ground_Add_list.get(position));
        holder.mTapshil.setText(Ground_Tapshil_list.get(position));
        holder.mAnudan.setText(Ground_Anudan_list.get(position));
        holder.mSuvidha.setText(Ground_Suvidha_list.get(position));

        // This row's path; Picasso loads it into the row's image view and replaces any request
        // still pending on that recycled view.
        String imgpath = Image_list.get(position).toString();
        // Writes the path to standard output without a trailing newline.
        System.out.print("##imgpath==" + imgpath);
        Picasso.with(activity).load(imgpath).into(holder.image);
        return convertView;
    }

    private class ViewHolder {
        TextView mName, mAddress, mTapshil, mAnudan, mSuvidha, serial;
        ImageView image;
    }

}
