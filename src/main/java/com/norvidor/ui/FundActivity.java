/*
 * Shows the user's fund records one page at a time in a pull-to-refresh list, optionally limited
 * to a date range. Pulling down or up sets orientation, and the background step of initData turns
 * that into a move to the previous or next page. It then calls UserBankService.getFinancialRecord
 * with the page and the range. Each returned record is mapped to a FundInfo with formatted time,
 * amounts and a description chosen by type, then handed to the adapter. Date fields are filled
 * from a picker dialog, and the query button parses them, checks their order and restarts from
 * page 1.
 */
package com.norvidor.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.R;
import com.norvidor.adapter.FundRecyclerViewAdapter;
import com.norvidor.fragment.model.FundInfo;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserBankService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.DateUtil;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.FinancialRecord;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialRecordPageResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 资金记录
 *
 */
public class FundActivity extends BaseActivity implements View.OnClickListener {
	private FundRecyclerViewAdapter adapter = null;
	private PullToRefreshRecyclerView recyclerView;
	/**
	 * Page last requested, counted from 1; it changes only in exeInBackground and in the query
	 * handler, and is clamped so it never stays at 0.
	 */
	private int currentPage = 1;
	/**
	 * Page count from the last non-empty response; it caps pull-up paging.
	 */
	private int sumPage = 1;

	/**
	 * Date range sent with every request; null means no bound, and a blank date field leaves the
	 * previous value in place.
	 */
	private Date st = null;
	private Date et = null;

	private TextView mBeginTime;
	private TextView mEndTime;
	private Button mQueryBtn;

	private int orientation = 0;// 下拉，上拉标志 0：下拉 1:上拉

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fund_list);
		initView();
	}

	public void initView() {
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_08, false, null);
		mBeginTime = (TextView) findViewById(R.id.begin_time);
		mEndTime = (TextView) findViewById(R.id.end_time);
		mQueryBtn = (Button) findViewById(R.id.query_btn);
		recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.fund_recyclerview);
		// The adapter starts with null data; records arrive later through addData.
		adapter = new FundRecyclerViewAdapter(this, null);
		recyclerView.getRefreshableView().setAdapter(adapter);
		recyclerView.getRefreshableView().setHasFixedSize(true);
        //设置Item布局manager
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setScrollingWhileRefreshingEnabled(true);
		// Mode BOTH enables pull-down for the previous page and pull-up for the next one.
		recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
			@Override
			public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefresh) {
				// The pull indicator is closed at once, not when the data arrives.
				recyclerView.onRefreshComplete();
				// The edge that was pulled sets orientation, which exeInBackground turns into a
				// page move.
				if (pullToRefresh.isHeaderShown()) {
					orientation = 0;
				}

				if (pullToRefresh.isFooterShown()) {
					orientation = 1;
				}
				initData();
				// After 200 ms the whole list is refreshed and scrolls to the top.
				recyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
						recyclerView.getRefreshableView().scrollToPosition(0);
					}
				}, 200);
			}
		});
		mBeginTime.setOnClickListener(this);
		mEndTime.setOnClickListener(this);
		mQueryBtn.setOnClickListener(this);
		// First load: orientation is 0, so currentPage drops from 1 to 0 and is clamped back to 1.
		initData();
	}

	private void initData() {
		// 查询交易记录
		new CommonAsyncTask(FundActivity.this, true, "正在加载中...") {

			@Override
			protected void exePostExecute(DataResponse result) {
				if (result.isResult()) {
					AndroidFinancialRecordPageResponse data = (AndroidFinancialRecordPageResponse) result
							.getResponseObj();
					List<FinancialRecord> list = data.getData();
					// A null or empty list only shows a toast, leaving sumPage and the displayed
					// list as they were.
					boolean hasData = list!=null && list.size() > 0;
					if(hasData){
						// The page count is worked out by Utils.calcPage from the total with 15
						// records per page.
						sumPage = Utils.calcPage(data.getTotal(),15);
						List<FundInfo> fundInfos = new ArrayList<FundInfo>();
						for (FinancialRecord financialRecord : list) {
							FundInfo fundInfo = new FundInfo();
							fundInfo.setAddTime(DateUtil.formatDate(financialRecord.getAddTime()));
							fundInfo.setAmount(Utils.formatMoney2(financialRecord.getAmount()));
							fundInfo.setBalance(Utils.formatMoney2(financialRecord.getBalance()));
							fundInfo.setId(financialRecord.getId());
							fundInfo.setType(financialRecord.getTypeid());
							fundInfo.setDes(financialRecord.getTypes());
							String st = financialRecord.getZhuangtai();
							// Description by type: type 1 shows 借款 when types is "999" and 充值
							// otherwise; type 2 shows the status, with any status containing 取消
							// replaced by 取消提现; type 9 shows 流标退款 for a status longer than one
							// character and 本金返还 otherwise; other types keep types.
							if(financialRecord.getTypeid()==1){
								fundInfo.setDes(financialRecord.getTypes().equals("999")?"借款":"充值");
							}else if(financialRecord.getTypeid()==2){
								if(st.indexOf("取消")!=-1){
									st = "取消提现";
								}
								fundInfo.setDes(st);
							}else if(financialRecord.getTypeid()==9){
								fundInfo.setDes(st.length()>1?"流标退款":"本金返还");
							}
							fundInfos.add(fundInfo);
						}
						adapter.addData(fundInfos, true);
						// For page 2 of 5 the label reads 当前第2页，总共5页.
						recyclerView.setPullLabel("当前第" + currentPage +"页，总共" +sumPage + "页");
					}else{
						UiUtil.toastTip(FundActivity.this, "没有资金没有记录！");
					}
				} else {
					UiUtil.toastTip(FundActivity.this, result.getMessage());
				}
			}

			@Override
			protected void exePreExecute() {
			}

			@Override
			protected DataResponse exeInBackground(String... params) {
				// Page moves happen on the background thread before the call. With sumPage 5, a
				// pull-up from 3 gives 4 and from 5 stays 5; a pull-down from 3 gives 2, and from
				// 1 gives 0, which is then clamped to 1.
				if (orientation == 1) {// 加载下一页数据
					if (currentPage < sumPage) {
						currentPage++;
					}
				} else if (orientation == 0) {// 加载上一页的数据
					currentPage--;
				}
				if (currentPage == 0) {
					currentPage = 1;
				}
				return UserBankService.getFinancialRecord(currentPage, st,et);
			}
		}.execute();
	}

	@Override
	protected Dialog onCreateDialog(final int id, Bundle args) {
		// The picker opens on the current date.
		final Calendar c = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(FundActivity.this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear counts from 0, so the first month on day 9 gives year-1-9, without
				// zero padding.
				String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
				// id matches showDialog: 0 fills the begin field and any other value the end
				// field.
				if (id == 0) {
					mBeginTime.setText(date);
				} else {
					mEndTime.setText(date);
				}
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		return dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.begin_time:
			showDialog(0);
			break;
		case R.id.end_time:
			showDialog(1);
			break;
		case R.id.query_btn:
			// Any exception while parsing or loading ends the handler with no message to the user.
			try {
				String startT = mBeginTime.getText().toString();
				String endT = mEndTime.getText().toString();
				if (Utils.isNotBlank(startT)) {
					// Start and end get 00:00:00 and 23:59:59, so both whole days fall inside the
					// range.
					st = DateUtil.parseString6Date(startT + " 00:00:00");
				}
				if (Utils.isNotBlank(endT)) {
					et = DateUtil.parseString6Date(endT + " 23:59:59");
				}
				// Checked only when both bounds exist; an end before the start stops the query
				// with a toast.
				if (st != null && et != null && et.getTime() < st.getTime()) {
					UiUtil.toastTip(FundActivity.this, "开始时间必须小于截止时间！");
					return;
				}
				// A new query empties the list and sets page 1 with orientation 0; initData then
				// steps down to 0 and clamps back to 1.
				adapter.clear();
				currentPage = 1;
				orientation = 0;
				initData();
			} catch (Exception e) {

			}
			break;
		default:
			break;
		}
	}

}
