/*
 * Adapter that shows bank cards with a masked number, a masked holder name and a default marker.
 * Rows that are not the default get a set-default button and a delete button. Each button runs a
 * UserBankService request off the main thread and, on success, changes mDataset through updateData
 * or deleteData. The card is found by indexOf so that its current position is used. Toasts and the
 * delete dialog use the context from the two-argument constructor.
 */
package com.norvidor.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.fragment.model.UserBankCard;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserBankService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import java.util.List;

public class BankRecyclerViewAdapter extends CommRecyclerViewAdapter<UserBankCard, BankRecyclerViewAdapter.ItemViewHolder> {
	/**
	 * Set only by the context constructor; the list-and-layout constructor leaves it null.
	 */
	private Context context;
	
	/**
	 * 构造函数
	 * */
	public BankRecyclerViewAdapter(List<UserBankCard> dataset, int layoutId) {
		super(dataset, layoutId);
	}
	/**
	 * 构造函数
	 * */
	public BankRecyclerViewAdapter(Context context, List<UserBankCard>  dataset) {
		this(dataset, R.layout.bank_layout);
		this.context = context;
	}

	@Override
	public ItemViewHolder buildView(View view, int viewType) {
		return new ItemViewHolder(view);
	}
	
	@Override
	public void execBindViewHolder(final ItemViewHolder viewHolder, int position) {
		final UserBankCard item = mDataset.get(position);
		viewHolder.bankName.setText(item.getBankName());
		
		// Inserts a space after every four digits that are followed by another digit, then keeps
		// only the text from index 14 on. Example: 1234567812345678 becomes 1234 5678 1234 5678;
		// from index 14 that leaves a space plus 5678, shown as **** **** **** 5678. Numbers that
		// group to fewer than 14 characters, such as 11 digits, have every digit replaced by *.
		String result = item.getCardId().replaceAll("([\\d]{4})(?=\\d)", "$1 ");
		if(result.length() >=14) {
			result = result.substring(14, result.length());
			viewHolder.bankCardName.setText("**** **** ****" + result);
		} else {
			viewHolder.bankCardName.setText(result.replaceAll("\\d", "*"));
		}
		
		viewHolder.mRealName.setText(Utils.replaceName(item.getFullName()));
		final TextView bankDefaultBtn = viewHolder.bankDefaultBtn;
		final TextView bankDelBtn = viewHolder.bankDelBtn;
		// The default card only shows the label and hides both buttons; other cards show both
		// buttons instead.
		if (item.getValid()) {
			viewHolder.bankDefault.setText("默认");
			bankDefaultBtn.setVisibility(View.GONE);
			viewHolder.bankDefault.setVisibility(View.VISIBLE);
			viewHolder.bankDelBtn.setVisibility(View.GONE);
		} else {
			viewHolder.bankDefault.setVisibility(View.GONE);
			bankDefaultBtn.setVisibility(View.VISIBLE);
			viewHolder.bankDelBtn.setVisibility(View.VISIBLE);
			bankDefaultBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					AsyncTask<String, Integer, DataResponse> task = new AsyncTask<String, Integer, DataResponse>() {

						@Override
						protected void onPreExecute() {
							// Blocks repeat taps while the request runs; re-enabled in
							// onPostExecute whatever the result.
							bankDefaultBtn.setClickable(false);
						}

						@Override
						protected DataResponse doInBackground(String... params) {
							return UserBankService.setDefaultBank(item.getId());
						}

						@Override
						protected void onPostExecute(DataResponse result) {
							bankDefaultBtn.setClickable(true);
							if (result.isResult()) {
								UiUtil.toastTip(context, "默认银行卡设置成功！");
								// Looks the card up when the request finishes, because rows may
								// have moved or been rebound while it ran.
								BankRecyclerViewAdapter.this.updateData(mDataset.indexOf(item));
							} else {
								UiUtil.toastTip(context, result.getMessage());
							}
						}		
						
					};
					task.execute();
				}
			});
		}

		// Set on every row, though the button is only visible on non-default rows.
		bankDelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context); 
		          builder.setMessage("确定删除该银行卡吗？");
		          builder.setTitle("提示");
		          builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
		  			
		  			@Override
		  			public void onClick(DialogInterface dialog, int which) {
		  				// Runs only after the user confirms; while it is in flight the row's
		  				// set-default button, not the delete button, is disabled.
		  				CommonAsyncTask commonAsyncTask = new CommonAsyncTask(context, true, "删除中...") {

							@Override
							protected void exePreExecute() {
								bankDefaultBtn.setClickable(false);
							}

							@Override
							protected void exePostExecute(DataResponse result) {
								bankDefaultBtn.setClickable(true);
								if (result.isResult()) {
									BankRecyclerViewAdapter.this.deleteData(mDataset.indexOf(item));
									UiUtil.toastTip(context, "银行卡删除成功！");
								} else {
									 UiUtil.toastTip(context, result.getMessage());
								}
							}

							@Override
							protected DataResponse exeInBackground(String... arg0) {
								return UserBankService.deleteBank(item.getId());
							}
		  				};
		  				commonAsyncTask.execute();
		  			}
		  		});
		          builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
		          builder.create().show();
			}
		});
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder  {
		public TextView bankName;
		public TextView bankCardName;
		public TextView mRealName;
		public TextView bankDefault;
		public TextView bankDefaultBtn;
		public TextView bankDelBtn;
		
		/**
		 * 构造函数
		 * */
		public ItemViewHolder(View itemView) {
			super(itemView);
			bankName = (TextView) itemView.findViewById(R.id.bank_name);
			bankCardName = (TextView) itemView.findViewById(R.id.bank_cardname);
			mRealName = (TextView) itemView.findViewById(R.id.realname);
			bankDefault = (TextView) itemView.findViewById(R.id.bank_default);
			bankDefaultBtn = (TextView) itemView.findViewById(R.id.bank_default_btn);
			bankDelBtn = (TextView) itemView.findViewById(R.id.bank_del_btn);
		}

	}
	
	/**
	 * Clears valid on every card, marks the one at postion, then rebinds all rows so the old
	 * default row regains its buttons; postion must be a valid index into mDataset.
	 */
	public void updateData(int postion) {
		for(UserBankCard bankCard : mDataset) {
			if (bankCard.getValid()) {
				bankCard.setValid(false);
			}
		}
		UserBankCard bankCard = mDataset.get(postion);
		bankCard.setValid(true);
		this.notifyDataSetChanged();
	}
	
	/**
	 * Removes by index and rebinds every row, so later rows shift up one position.
	 */
	public void deleteData(int postion) {
		mDataset.remove(postion);
		this.notifyDataSetChanged();
	}
}
