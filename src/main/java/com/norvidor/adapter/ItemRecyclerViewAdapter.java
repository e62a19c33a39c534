/*
 * Binds a list of Item records to RecyclerView rows. Each row gets its text fields, a linear
 * progress bar and a round progress bar, and the whole row switches to a grey style when the
 * item's status is 3 or 4. buildView creates each holder once and attaches a click listener that
 * opens ItemDetailActivity with the tapped Item. execBindViewHolder restyles the holder every time
 * it is reused. Both methods depend on mDataset from the base adapter and on the context field,
 * which only the Context constructor assigns.
 */
package com.norvidor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.fragment.model.Item;
import com.norvidor.ui.ItemDetailActivity;
import com.norvidor.ui.RoundProgressBar;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import java.util.List;

public class ItemRecyclerViewAdapter
		extends CommRecyclerViewAdapter<Item, ItemRecyclerViewAdapter.ItemViewHolder> {

	/**
	 * Looks up every child view of one row once, so binding only sets values and does not repeat
	 * the findViewById lookups.
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public TextView itemRate;
		public TextView itemName;
		public TextView itemTimeLong;

		public TextView itemWay;
		
		public TextView itemSummoney;

		public ProgressBar itemPro;
		public TextView itemProText;
		
		public RoundProgressBar roundProgressBar;

		public LinearLayout itemLayout;

		public ItemViewHolder(View itemView) {
			super(itemView);
			itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
			itemRate = (TextView) itemView.findViewById(R.id.item_rate);
			itemName = (TextView) itemView.findViewById(R.id.item_name);
			itemTimeLong = (TextView) itemView.findViewById(R.id.item_timelong);

			itemWay = (TextView) itemView.findViewById(R.id.item_way);
			
			itemSummoney = (TextView) itemView.findViewById(R.id.item_summoney);

			itemPro = (ProgressBar) itemView.findViewById(R.id.item_pro);
			itemProText = (TextView) itemView.findViewById(R.id.item_pro_text);
			
			roundProgressBar = (RoundProgressBar) itemView.findViewById(R.id.roundProgressBar2);
		}
	}

	SpannableString msp = null;

	/**
	 * Used for the login check on click and for loading the progress drawables during binding; it
	 * is assigned only by the (Context, List) constructor.
	 */
	private Context context;

	public ItemRecyclerViewAdapter(List<Item> dataset, int layoutId) {
		super(dataset, layoutId);
	}

	public ItemRecyclerViewAdapter(List<Item> dataset) {
		this(dataset, R.layout.item_list_layout);
	}
	public ItemRecyclerViewAdapter(Context context, List<Item>dataset) {
		this(dataset, R.layout.item_list_layout);
		this.context = context;
	}

	@Override
	public ItemViewHolder buildView(View view, int viewType) {
		final ItemViewHolder itemViewHolder = new ItemViewHolder(view);
		
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The position is read when the tap happens, not when the holder is created,
				// because the holder is reused for other rows. NO_POSITION means the holder is no
				// longer tied to a data row, so the tap is ignored, as it is when the login check
				// fails.
				if(itemViewHolder.getPosition() != RecyclerView.NO_POSITION && UiUtil.isLogin(context, null, true)){
					Intent intent = new Intent();
					intent.setClass(v.getContext(), ItemDetailActivity.class);
					Bundle bundle = new Bundle();
					// The tapped Item is passed as a Serializable extra under the key "item".
					bundle.putSerializable("item", mDataset.get(itemViewHolder.getPosition()));
					intent.putExtras(bundle);
					v.getContext().startActivity(intent);
				}
			}
		});

		return itemViewHolder;
	}

	@Override
	public void execBindViewHolder(ItemViewHolder viewHolder, int position) {
		Item item = mDataset.get(position);
		
		String itemRate = item.getItemRate();
		int status = item.getStatus();
		
		viewHolder.itemRate.setText(itemRate);
		viewHolder.itemName.setText(item.getItemName());
		viewHolder.itemTimeLong.setText(item.getItemTime());
		viewHolder.itemWay.setText(item.getItemWay());
		viewHolder.itemSummoney.setText(item.getItemSummoney());
		// The cast truncates, so a progress of 99.6 draws as 99 on both bars.
		viewHolder.itemPro.setProgress((int)item.getItemPro());
		viewHolder.roundProgressBar.setProgress((int)item.getItemPro());
		
		// Only an exact 100.0 skips Utils.formatMoney2 and shows a plain "100%". Every other
		// value, 0 included, is formatted by that helper before the percent sign is appended.
		if(item.getItemPro() == 100.0){
			viewHolder.itemProText.setText("100%");
		}else{
			viewHolder.itemProText.setText(Utils.formatMoney2(item.getItemPro())+ "%");
		}


		// Both branches set the same text colors, background and progress drawable because holders
		// are recycled. If one branch left a view untouched, a grey row could pass its style to a
		// row reused for an active item, or the other way round.
		if (status == 3||status == 4) {
			viewHolder.itemRate.setTextColor(Color.rgb(136, 136, 136));
			viewHolder.itemLayout.setBackgroundResource(R.drawable.corners_list_n_bg);
			viewHolder.itemPro.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_n_color));
			viewHolder.itemName.setTextColor(Color.rgb(136, 136, 136));
			viewHolder.itemTimeLong.setTextColor(Color.rgb(136, 136, 136));
			viewHolder.itemWay.setTextColor(Color.rgb(136, 136, 136));
			viewHolder.itemSummoney.setTextColor(Color.rgb(136, 136, 136));
			
		} else {

			viewHolder.itemRate.setTextColor(Color.rgb(255, 100, 100));
			viewHolder.itemLayout.setBackgroundResource(R.drawable.corners_list_bg);
			viewHolder.itemPro.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_color));
			viewHolder.itemName.setTextColor(Color.rgb(100, 100, 100));
			viewHolder.itemTimeLong.setTextColor(Color.rgb(51, 51, 51));
			viewHolder.itemWay.setTextColor(Color.rgb(51, 51, 51));
			viewHolder.itemSummoney.setTextColor(Color.rgb(51, 51, 51));
		}

	}
}
