/*
 * Adapter that lists fund records, filling each row's four text fields with the record's add time,
 * description, amount and balance, and striping rows by position; the Context constructor uses
 * fund_item_layout.
 */
package com.norvidor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.fragment.model.FundInfo;

import java.util.List;

public class FundRecyclerViewAdapter extends CommRecyclerViewAdapter<FundInfo, FundRecyclerViewAdapter.FundInfoViewHolder> {
	private Context context;

	/**
	 * 构造函数
	 * */
	public FundRecyclerViewAdapter(List<FundInfo> dataset, int layoutId) {
		super(dataset, layoutId);
	}

	/**
	 * 构造函数
	 * */
	public FundRecyclerViewAdapter(Context context, List<FundInfo> dataset) {
		this(dataset, R.layout.fund_item_layout);
		this.context = context;
	}

	@Override
	public FundInfoViewHolder buildView(View view, int viewType) {
		FundInfoViewHolder viewHolder = new FundInfoViewHolder(view);
		return viewHolder;
	}

	@Override
	public void execBindViewHolder(FundInfoViewHolder viewHolder, int position) {
		FundInfo item = mDataset.get(position);
		viewHolder.mFundItem02.setText(item.getAddTime());
		viewHolder.mFundItem03.setText(item.getDes());
		viewHolder.mFundItem04.setText(item.getAmount());
		viewHolder.mFundItem05.setText(item.getBalance());
		// Even positions get white, odd positions light gray (0xE6E6E6): position 0 white, 1 gray,
		// 2 white. The colour is set on every bind, so a recycled row never keeps its previous
		// stripe.
		if ((position % 2) == 0) {
			viewHolder.mFundItem.setBackgroundColor(Color.WHITE);
		} else {
			viewHolder.mFundItem.setBackgroundColor(Color.rgb(0xE6, 0xE6, 0xE6));
		}
	}

	/**
	 * Looks each view up once when the holder is created, so binding does no findViewById calls.
	 */
	public static class FundInfoViewHolder extends RecyclerView.ViewHolder {
		public TextView mFundItem02;
		public TextView mFundItem03;
		public TextView mFundItem04;
		public TextView mFundItem05;
		public LinearLayout mFundItem;

		/**
		 * 构造函数
		 * */
		public FundInfoViewHolder(View itemView) {
			super(itemView);
			mFundItem02 = (TextView) itemView.findViewById(R.id.fund_item_02);
			mFundItem03 = (TextView) itemView.findViewById(R.id.fund_item_03);
			mFundItem04 = (TextView) itemView.findViewById(R.id.fund_item_04);
			mFundItem05 = (TextView) itemView.findViewById(R.id.fund_item_05);
			// The row's root layout, used for the background stripe.
			mFundItem = (LinearLayout) itemView.findViewById(R.id.fund_item);
		}
	}
}
