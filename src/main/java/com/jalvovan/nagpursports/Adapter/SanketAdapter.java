/*
 * Lists strings one row at a time, showing each in the single text view of the sanket_list layout.
 * The list passed in is kept by reference; it sets the row count and supplies the item at each
 * position. Rows are reused through a ViewHolder stored as the view's tag.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovan.nagpursports.R;

import java.util.ArrayList;

public class SanketAdapter extends BaseAdapter {
    ArrayList<String> url_list = new ArrayList<String>();

    Activity activity;

    public SanketAdapter(Activity activity, ArrayList<String> url) {
        super();
        this.activity = activity;
        this.url_list = url;

    }

    @Override
    public int getCount() {
        return url_list.size();
    }

    @Override
    public Object getItem(int position) {
        return url_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder holder;
        // Only a new row is inflated and searched; a recycled row gets its holder back from the
        // tag and just has its text replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sanket_list, null);
            holder = new ViewHolder();


            holder.mSNo = (TextView) convertView.findViewById(R.id.txt_url);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.mSNo.setText(url_list.get(position));

        return convertView;
    }

    private class ViewHolder {
        /**
         * Only mSNo is assigned by getView; the other fields stay null.
         */
        TextView mSNo, mProduct, mAge, mCategory, mPrice;

    }

}
