/*
 * Shows contact entries one row at a time, filling the test_sangt layout with four texts taken at
 * the same position from four parallel lists. The first list sets the row count and is also
 * returned as the item, so the other three must be at least as long. Rows are recycled with a
 * ViewHolder kept in the view's tag, and all four texts are set again on each call.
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

public class SamparkGridAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<String> listCountry,listname,listnumber,listmail;
	Integer count=0;
	public SamparkGridAdapter (Activity a, ArrayList<String> countrylist, ArrayList<String> namelist, ArrayList<String> numberlist, ArrayList<String> maillist) {
		this.listCountry = countrylist;
		this.listname = namelist;
		this.listnumber = numberlist;
		this.listmail = maillist;
		this.activity = a;
	}

	@Override
	public int getCount() {
		return listCountry.size();
	}

	@Override
	public String getItem(int i) {
		return listCountry.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		final ViewHolder holder;
		final LayoutInflater inflater = activity.getLayoutInflater();
		// Lookups happen only for a freshly inflated row, which is inflated with a null parent;
		// recycled rows take their holder from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.test_sangt, null);
			holder.txt_title = (TextView) view.findViewById(R.id.txt_title);
			holder.txt_name = (TextView) view.findViewById(R.id.txt_name);
			holder.txt_number = (TextView) view.findViewById(R.id.txt_number);
			holder.txt_mail = (TextView) view.findViewById(R.id.txt_mail);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Set for new and recycled rows alike, so a reused row never keeps the texts of its
		// earlier position.
		holder.txt_title.setText(listCountry.get(position));
		holder.txt_name.setText(listname.get(position));
		holder.txt_number.setText(listnumber.get(position));
		holder.txt_mail.setText(listmail.get(position));

		return view;
	}

	public static class ViewHolder {
		public TextView txt_title;
		public TextView txt_name;
		public TextView txt_number;
		public TextView txt_mail;
	}
}
