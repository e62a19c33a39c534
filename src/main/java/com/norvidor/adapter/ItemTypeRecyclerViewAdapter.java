/*
 * Shows a list of ItemType entries as cards with a title and a text, and gives the first five
 * positions fixed title colors through UiUtil.setTypeView. Tapping a card casts the stored
 * activity to MainActivity and calls showFragment(1, 1, id), passing the tapped entry's id as a
 * string.
 */
package com.norvidor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.fragment.model.ItemType;
import com.norvidor.util.UiUtil;

import java.util.List;

public class ItemTypeRecyclerViewAdapter
		extends CommRecyclerViewAdapter<ItemType,ItemTypeRecyclerViewAdapter.ItemTypeViewHolder> {
	
	public static class ItemTypeViewHolder extends RecyclerView.ViewHolder {
		public TextView itemBtn;
		public TextView itemTitle;
		public TextView itemText;

		public ItemTypeViewHolder(View itemView) {
			super(itemView);
			itemTitle = (TextView) itemView.findViewById(R.id.item_title);
			itemText = (TextView) itemView.findViewById(R.id.item_text);
		}
	}
	/**
	 * Set only by the (Activity, List) constructor; the click handler needs it to be a
	 * MainActivity.
	 */
	private Activity activity;
	
	public ItemTypeRecyclerViewAdapter(List<ItemType> dataset, int layoutId) {
		super(dataset, layoutId);
	}
	
	public ItemTypeRecyclerViewAdapter(Activity activity, List<ItemType>dataset) {
		this(dataset, R.layout.main_mid_type_layout);
		this.activity = activity;
	}
	@Override
	public ItemTypeViewHolder buildView(View view, int viewType) {
		final ItemTypeViewHolder viewHolder = new ItemTypeViewHolder(view);
		
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity main = (MainActivity)activity;
				
				// The position is read when the tap happens, so it matches the row the recycled
				// holder currently shows. The numeric id becomes a String by appending "".
				main.showFragment(1, 1, mDataset.get(viewHolder.getPosition()).getId()+"");
			}
		});
		return viewHolder;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void execBindViewHolder(ItemTypeViewHolder viewHolder, int position) {

		// Colors follow list position, not the entry itself. Positions 5 and above get no
		// setTypeView call and keep whatever styling their view already had.
		if (position == 0) {

			UiUtil.setTypeView(viewHolder.itemTitle, Color.rgb(143, 195, 31), Color.WHITE);
		} else if (position == 1) {
			UiUtil.setTypeView(viewHolder.itemTitle, Color.rgb(78, 189, 232), Color.WHITE);
		} else if (position == 2) {
			UiUtil.setTypeView(viewHolder.itemTitle, Color.rgb(95, 202, 184), Color.WHITE);
		} else if (position == 3) {
			UiUtil.setTypeView(viewHolder.itemTitle, Color.rgb(153, 110, 218), Color.WHITE);

		} else if (position == 4) {

			UiUtil.setTypeView(viewHolder.itemTitle, Color.rgb(228, 0, 127), Color.WHITE);
		}
		viewHolder.itemTitle.setText(mDataset.get(position).getTitle());
		viewHolder.itemText.setText(mDataset.get(position).getText());
	}

	/**
	 * Builds a rectangle filled and outlined (1 px stroke) in the same color, with 10 px rounded
	 * corners.
	 */
	private GradientDrawable setBg(int color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setStroke(1, color);
		drawable.setColor(color);
		drawable.setCornerRadius(10f);
		return drawable;
	}
}
