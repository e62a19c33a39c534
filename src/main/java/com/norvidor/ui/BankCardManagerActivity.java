/*
 * Shows the user's bank cards in a vertical RecyclerView and reloads them from UserBankService
 * each time the screen resumes, so a card added through AddBankCardActivity appears on return.
 * initView must run in onCreate before onResume, because updateData uses the adapter it creates.
 * Each loaded BankCard is copied field by field into a UserBankCard, and a card is marked valid
 * only when it matches the user's default card rule.
 */
package com.norvidor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.norvidor.R;
import com.norvidor.adapter.BankRecyclerViewAdapter;
import com.norvidor.fragment.model.UserBankCard;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserBankService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

import genesis.norvidor.android.sdk.model.BankCard;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;

import java.util.ArrayList;
import java.util.List;

public class BankCardManagerActivity extends BaseActivity implements View.OnClickListener{
	
	private Button mAddBankcardBtn;
	private RecyclerView mRecyclerView;
    private BankRecyclerViewAdapter mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankcard_mg);
		initView();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so the list is rebuilt after coming back from
		// the add-card screen; super.onResume runs first and starts the gesture lock in
		// BaseActivity.
		updateData();
		
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_02, false, null);
		mAddBankcardBtn = (Button) findViewById(R.id.add_bankcard_btn);
		mAddBankcardBtn.setOnClickListener(this);
		
		mRecyclerView = (RecyclerView) findViewById(R.id.bank_recyclerview);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		
		// The adapter starts with no data; updateData fills it once the request returns.
		mAdapter = new BankRecyclerViewAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
	}
	
	public void updateData(){
		// Clearing before the request keeps old rows from staying on screen next to the fresh
		// list.
		mAdapter.clear();
		
		new CommonAsyncTask(this, true, "正在加载中...") {

			@Override
			protected void exePreExecute() {
				
			}
			
			@Override
			protected void exePostExecute(DataResponse result) {
				if (result.isResult()) {
					AndroidUserBankCardListGetResponse response = (AndroidUserBankCardListGetResponse) result.getResponseObj();
					List<UserBankCard> dataset = new ArrayList<UserBankCard>();
					int m = response.getUser().getMorencard();
					for (BankCard card : response.getData()) {
						UserBankCard bankCard = new UserBankCard();
						bankCard.setBankName(card.getBankName());
						bankCard.setCity(card.getCity());
						bankCard.setCardId(card.getCardId());
						bankCard.setFullName(card.getAccountName());
						bankCard.setIsLock(card.getIsLock());
						bankCard.setId(card.getId());
						bankCard.setMemberId(card.getMemberId());
						bankCard.setProvince(card.getProvince());
						// Valid needs both conditions: the card's id equals the user's
						// getMorencard value and getYanzheng is 1. For example, with getMorencard
						// 7, a card with id 7 and getYanzheng 0 is still shown as not valid.
						if (m == card.getId().intValue() && card.getYanzheng().intValue() == 1) {
							bankCard.setValid(true);
						} else {
							bankCard.setValid(false);
						}
						dataset.add(bankCard);
					}

					mAdapter.addData(dataset, true);

				}else{
					// On failure the list stays empty, because it was cleared before the request,
					// and only the server's message is shown.
					UiUtil.toastTip(BankCardManagerActivity.this, result.getMessage());
				}
			}
			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserBankService.getBankCardList();
			}

		}.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_bankcard_btn:
			Intent intent = new Intent(this, AddBankCardActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

}
