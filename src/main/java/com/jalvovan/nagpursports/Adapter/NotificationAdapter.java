/*
 * Lists notifications, with each row showing an id, a text and a date taken at the same position
 * from three parallel lists. Tapping the text opens NotificationDiscription. getView reuses rows
 * through a ViewHolder kept in the view's tag and rebinds all three texts and the click listener
 * on every call. The lists are held by reference, so the caller's later changes appear on the next
 * redraw.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovan.nagpursports.NotificationDiscription;
import com.jalvovan.nagpursports.R;

import java.util.ArrayList;

public class NotificationAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> listId;
    private ArrayList<String> listText;
    private ArrayList<String> listDate;
    private ArrayList<String> listmail;
    Integer count = 0;
    String nt;

    public NotificationAdapter(Activity a, ArrayList<String> idlist, ArrayList<String> textlist, ArrayList<String> datelist) {
        this.listId = idlist;
        this.listText = textlist;
        this.listDate = datelist;
        this.activity = a;
    }

    @Override
    public int getCount() {
        // Count follows the text list; listId and listDate are read at the same positions
        // and must be at least as long.
        return listText.size();
    }

    @Override
    public String getItem(int i) {
        // Returns the notification text at the position.
        return listText.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        final ViewHolder holder;
        final LayoutInflater inflater = activity.getLayoutInflater();
        // Only a new row is inflated and searched for its views; recycled rows reuse the holder
        // from their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.notification, null);
            holder.txt_title = (TextView) view.findViewById(R.id.txt_title);
            holder.txt_name = (TextView) view.findViewById(R.id.txt_name);
            holder.txt_number = (TextView) view.findViewById(R.id.txt_number);

            nt = listId.get(position);
            System.out.println("nt" + nt);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.txt_title.setText(listId.get(position));
        holder.txt_name.setText(listText.get(position));
        holder.txt_number.setText(listDate.get(position));
        // A new listener replaces the old one each time the row is bound, so a recycled row opens
        // the notification for its current position. For example, a row reused for position 4
        // sends listId.get(4).
        holder.txt_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(activity, NotificationDiscription.class);
                // Sends, under "ntid", the same listId value that fills the title.
                intent.putExtra("ntid", listId.get(position));
                activity.startActivity(intent);
            }
        });
        return view;
    }

    public static class ViewHolder {
        public TextView txt_title;
        public TextView txt_name;
        public TextView txt_number;
    }
}
