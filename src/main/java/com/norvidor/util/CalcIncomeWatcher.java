/*
 * Turns each edit of an amount field into a background earnings request and shows the result in a
 * second text view. On every text change it reads the trimmed text of the buyMoney field. If that
 * text is a number, it starts a CommonAsyncTask that asks UserCommService for the earnings on that
 * amount for the stored product id and term. The task's post-execute step writes the formatted
 * reply with a " 元" suffix.
 */
package com.norvidor.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserCommService;

import genesis.norvidor.android.sdk.response.android.AndroidCommonEarningCalcResponse;

/**
 * 计算收益监听类
 * */
public class CalcIncomeWatcher implements TextWatcher {

	private EditText mBuyMoney;//输入框对象
	private TextView mExpectMoney;//预期赚取资金对象
	private int timeLimit;//所投理财产品的期限
	private int financialId;//所投的理财Id
	private Context context;//当前项目context
	/**
	 * The amount is always read from buyMoney, not from the text passed to the callbacks, so
	 * attaching this watcher to another field still computes from buyMoney.
	 */
	public CalcIncomeWatcher(Context cxt, EditText buyMoney, TextView expect, int fiId, int tl){
		this.mExpectMoney = expect;
		this.mBuyMoney = buyMoney;
		this.context = cxt;
		this.financialId = fiId;
		this.timeLimit = tl;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, final int start,
			int before, final int count) {
		Log.d("CalcIncomeWatcheronTextChanged", s.toString());
		try {
			// isNull is true for a missing field or blank text, and in the blank case it also
			// moves focus to the field; either way no request starts.
			if (!UiUtil.isNull(this.mBuyMoney)) {
				String mbm = mBuyMoney.getText().toString().trim();
				// 值合法
				if (Utils.isNumber(mbm)) {
					// Digits beyond int range make parseInt throw. The catch below then clears the
					// previous estimate, which was for another amount.
					final int money = Integer.parseInt(mbm);
					new CommonAsyncTask(context, false, null){

						@Override
						protected void exePreExecute() {
							
						}

						@Override
						protected void exePostExecute(DataResponse result) {
							// A failed request leaves the previous estimate on screen.
							if (result.isResult()) {
								AndroidCommonEarningCalcResponse resp = (AndroidCommonEarningCalcResponse)result
										.getResponseObj();
								mExpectMoney.setText(Utils.formatMoney2(resp.getEarning()) + " 元");
							}
						}

						@Override
						protected DataResponse exeInBackground(String... param) {
							return UserCommService.getCalcInCome(financialId, timeLimit, money);
						}
						
					}.execute();
				}
			}
		} catch (Exception e) {
			mExpectMoney.setText("");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
