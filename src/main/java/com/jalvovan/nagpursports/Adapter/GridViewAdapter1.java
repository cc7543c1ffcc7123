/*
 * Binds game images into a RecyclerView grid and opens InformationTab for the tapped game.
 * onCreateViewHolder inflates single_grid, and the ViewHolder wires its root view's tap and long
 * press to itself. onBindViewHolder loads the image with Picasso and installs an ItemClickListener
 * on the holder, which the holder then calls with its current position. The listener looks up the
 * game id at that position and starts InformationTab with it under the "id" extra.
 */
package com.jalvovan.nagpursports.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovan.nagpursports.InformationTab;
import com.jalvovan.nagpursports.ItemClickListener;
import com.jalvovan.nagpursports.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GridViewAdapter1 extends RecyclerView.Adapter<GridViewAdapter1.ViewHolder>
      {

    ArrayList<String> GAME_ID_list = new ArrayList<String>();
    ArrayList<String> GAME_NAME_list = new ArrayList<String>();
    ArrayList<String> GAME_IMAGE_list = new ArrayList<String>();




    Context context;
    ArrayList<String> alName;
    ArrayList<Integer> alImage;

    public GridViewAdapter1(Context ctx, ArrayList<String> id, ArrayList<String> name, ArrayList<String> img_path) {
        context = ctx;
        GAME_ID_list = id;
        GAME_NAME_list = name;
        GAME_IMAGE_list =img_path;
      }
      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_grid, parent, false);
          ViewHolder viewHolder = new ViewHolder(view);
          return viewHolder;
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, final int position) {
          Picasso.with(context)
                  .load(GAME_IMAGE_list.get(position))
                  .into(holder.Img_photo);

          holder.setClickListener(new ItemClickListener() {
              @Override
              public void onClick(View view, int position, boolean isLongClick) {
                 Intent intent = new Intent(context,InformationTab.class);
                  // Both a tap and a long press reach here, since isLongClick is not checked.
                  intent.putExtra("id",GAME_ID_list.get(position));
                  context.startActivity(intent);
              }
          });
      }

      @Override
      public int getItemCount() {
          // The item count is the id list size; image paths are read at the same positions, so
          // that list must be at least as long.
          return GAME_ID_list.size();    }

          /**
           * Forwards both kinds of click to a single ItemClickListener, flagging long presses with
           * true.
           */
          public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

              public TextView tvSpecies;
              public ImageView imgThumbnail;
              private ItemClickListener clickListener;
              public ImageView Img_photo;

              public ViewHolder(View v) {
                  super(v);

                  // Only Img_photo is looked up; tvSpecies and imgThumbnail stay null.
                  Img_photo = (ImageView) v.findViewById(R.id.android_gridview_image);

                  v.setOnClickListener(this);
                  v.setOnLongClickListener(this);
              }

              public void setClickListener(ItemClickListener itemClickListener) {
                  this.clickListener = itemClickListener;
              }

              @Override
              public void onClick(View view) {
                  clickListener.onClick(view, getPosition(), false);
              }

              @Override
              public boolean onLongClick(View view) {
                  clickListener.onClick(view, getPosition(), true);
                  // Returning true consumes the long press, so no ordinary click follows it.
                  return true;
              }
          }
}
