/*
 * Adapter that lists investments, copying seven text fields of each Investment record into the
 * matching views of investment_list_layout, or of a layout passed to the two-argument constructor.
 * Each row gets a click listener that does nothing.
 */
package com.norvidor.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.fragment.model.Investment;

import java.util.List;

public class InvestmentRecyclerViewAdapter extends CommRecyclerViewAdapter<Investment, InvestmentRecyclerViewAdapter.InvestmentViewHolder> {

	SpannableString msp = null;
	
	/**
	 * 构造函数
	 * */
	public InvestmentRecyclerViewAdapter(List<Investment> dataset, int layoutId) {
		super(dataset, layoutId);
	}
	
	/**
	 * 构造函数
	 * */
	public InvestmentRecyclerViewAdapter(List<Investment> dataset) {
		this(dataset, R.layout.investment_list_layout);
	}

	@Override
	public InvestmentViewHolder buildView(View view, int viewType) {
		InvestmentViewHolder itemViewHolder = new InvestmentViewHolder(view);
		
		// Setting a listener also makes the row view clickable; the handler itself has no action.
		view.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		return itemViewHolder;
	}

	@Override
	public void execBindViewHolder(InvestmentViewHolder viewHolder, int position) {
		Investment item = mDataset.get(position);

		// Copied straight into the view with no formatting; every field is shown as the model
		// returns it.
		String investGetmoney = item.getInvestGetmoney();

		
		viewHolder.investGetmoney.setText(investGetmoney);
		viewHolder.itemName.setText(item.getItemName());
		viewHolder.itemTimeLong.setText(item.getItemTime());
		viewHolder.itemWay.setText(item.getItemWay());
		viewHolder.itemSummoney.setText(item.getItemSummoney());
		viewHolder.investTime.setText(item.getInvestTime());
		viewHolder.investMoney.setText(item.getInvestMoney());
	}
	
	/**
	 * Holds the seven views looked up by id once per row view.
	 */
	public static class InvestmentViewHolder extends RecyclerView.ViewHolder  {
		public TextView investGetmoney;		
		public TextView itemName;
		public TextView itemTimeLong;
		public TextView itemWay;
		public TextView itemSummoney;  
		
		/**
		 * Private, yet execBindViewHolder can still set them, because Java lets a top-level class
		 * reach private members of its nested classes.
		 */
		private TextView investTime;
		private TextView investMoney;

		public InvestmentViewHolder(View itemView) {
			super(itemView);

			investGetmoney = (TextView)itemView.findViewById(R.id.invest_getmoney);
			itemName = (TextView)itemView.findViewById(R.id.item_name);
			itemTimeLong = (TextView)itemView.findViewById(R.id.item_timelong);
			itemWay = (TextView)itemView.findViewById(R.id.item_way);
			itemSummoney = (TextView)itemView.findViewById(R.id.item_summoney);
			
			investTime = (TextView)itemView.findViewById(R.id.invest_time);
			investMoney = (TextView)itemView.findViewById(R.id.invest_money);
		}

	}


}
