/*
 * Feeds a grid of game images: each cell inflates single_grid, and Picasso loads the image path at
 * that position. The constructor keeps six parallel lists by reference. The methods here read the
 * id list for the count and the image list for the cells and getItem, so the image list must be at
 * least as long as the id list. A cell is reused when the grid hands one back, but its image view
 * is looked up again on every call because no holder is kept.
 */
package com.jalvovan.nagpursports.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.jalvovan.nagpursports.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    private ImageView mNetworkImageView;
    ArrayList<String> GAME_ID_list = new ArrayList<String>();
    ArrayList<String> GAME_NAME_list = new ArrayList<String>();
    ArrayList<String> GAME_IMAGE_list = new ArrayList<String>();
    ArrayList<String> GAME_INFO_list = new ArrayList<String>();
    ArrayList<String> GAME_RULES_list = new ArrayList<String>();
    ArrayList<String> GAME_GROUND_INFO_list = new ArrayList<String>();
    private ImageLoader imageLoader;
    private ArrayList<String> names;
    private ArrayList<String> images;
    private Context context;


    public GridViewAdapter(Context c, ArrayList<String> id, ArrayList<String> name, ArrayList<String> img_path, ArrayList<String> info, ArrayList<String> rules, ArrayList<String> ground_info) {
        context = c;
        GAME_ID_list = id;
        GAME_NAME_list = name;
        GAME_IMAGE_list =img_path;
        GAME_INFO_list = info;
        GAME_RULES_list = rules;
        GAME_GROUND_INFO_list = ground_info;
    }

    @Override
    public int getCount() {
        // The cell count is the id list size, so five ids need five image paths, or getView throws
        // an IndexOutOfBoundsException.
        return GAME_ID_list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the image path string at the position.
        return GAME_IMAGE_list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View grid;

        if (view == null) {

            // Inflated with a null parent, so the grid's layout parameters are not applied at
            // inflation time.
            grid = LayoutInflater.from(context).inflate(R.layout.single_grid, null);
        } else {
            grid = view;
        }

        mNetworkImageView = (ImageView) grid.findViewById(R.id.android_gridview_image);

        Picasso.with(context)
                .load(GAME_IMAGE_list.get(i))
                .into(mNetworkImageView);

        return grid;
    }
}
