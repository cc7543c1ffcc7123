/*
 * Shows one image per game in a grid by inflating the single_grid layout and letting Picasso load
 * each cell's image from the path list. The three lists passed to the constructor are kept by
 * reference, so changes the caller makes to them show up on the next redraw. The cell count comes
 * from the name list, while images are read at the same positions, so the image list must be at
 * least as long as the name list.
 */
package com.jalvovan.nagpursports.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.jalvovan.nagpursports.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Dashboard_Adapter extends BaseAdapter{
	private Activity activity;
	private static LayoutInflater inflater=null;
	TextView Txt_Albumtitle,Txt_date,Txt_photo;
	ArrayList<String> GAME_ID_list = new ArrayList<String>();
	ArrayList<String> GAME_NAME_list = new ArrayList<String>();
	ArrayList<String> GAME_IMAGE_list = new ArrayList<String>();
    public ImageLoader imageLoader;
	String img;
	ViewHolder holder;
    ImageView  mNetworkImageView;
    String Image;
    String Key;
    Bitmap mIcon11 = null;
	Typeface tf;
	
	String fontPath = "fonts/akruti.TTF";
	
	private ArrayList<String> Photographer_detailst_lis,Photographer_image_list;
	private ArrayList<String> Photographer_name_list,Album_key_list,Album_title_list,Album_id_list,Album_photo_list,Album_desc_list,Album_date_list,Album_noofphoto_list;
	private Context context;
	

	public Dashboard_Adapter(Activity a,  ArrayList<String> id, ArrayList<String> title, ArrayList<String> img_path){
		this.activity = a;
		this.GAME_ID_list = id; 
		GAME_NAME_list = title;
		GAME_IMAGE_list = img_path;
	
	}

	@Override
	public int getCount() {
		// Count follows the name list: three names give three cells even if more image paths
		// exist, and two image paths with three names throw when the third cell is drawn.
		return GAME_NAME_list.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself as the item, so getItem(2) yields the Integer 2 rather than
		// a game record.
		return i;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// A null view means no recycled cell is available. The new cell's holder is stored as its
		// tag, so recycled cells skip the findViewById lookup.
		if(view == null){
			final LayoutInflater inflater = activity.getLayoutInflater();
			 view = inflater.inflate((R.layout.single_grid), viewgroup, false);
			 holder = new ViewHolder();
			 holder.Img_photo = (ImageView) view.findViewById(R.id.android_gridview_image);
			 view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		// Runs for both new and recycled cells, so a recycled cell is given the image for its new
		// position.
		Picasso.with(activity).load(GAME_IMAGE_list.get(i)).into(holder.Img_photo);
		return view;
	}
	static class ViewHolder{
		public ImageView Img_photo;
	}
}
