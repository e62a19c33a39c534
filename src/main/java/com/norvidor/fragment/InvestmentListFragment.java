/*
 * Shows the signed-in user's investment orders as a pull-to-refresh list, one page at a time.
 * onViewCreated sets up the list and its refresh listener. Each pull records a paging direction
 * and calls initData. initData sends the user to login when not signed in; otherwise it runs a
 * CommonAsyncTask whose background step moves currentPage and fetches that page from OrderService.
 * Its UI step maps each Order to an Investment for the adapter and updates sumPage and the pull
 * label.
 */
package com.norvidor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.R;
import com.norvidor.adapter.InvestmentRecyclerViewAdapter;
import com.norvidor.fragment.model.Investment;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IFragmentData;
import com.norvidor.service.OrderService;
import com.norvidor.ui.LoginActivity;
import com.norvidor.util.DataResponse;
import com.norvidor.util.DateUtil;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.Order;
import genesis.norvidor.android.sdk.response.android.AndroidUserInvestInfoPageResponse;

import java.util.ArrayList;
import java.util.List;

public class InvestmentListFragment extends Fragment implements
		IFragmentData {

	private PullToRefreshRecyclerView recyclerView;
	private InvestmentRecyclerViewAdapter adapter;
	/**
	 * One-based page of the last request, changed only in the background step of initData and
	 * never left below 1 there.
	 */
	private int currentPage = 1;
	/**
	 * Recomputed only when a response carries at least one order, so an empty page keeps the
	 * previous count.
	 */
	private int sumPage = 1; // 总页数
	/**
	 * Paging direction for the next request: 0 after a header pull (previous page), 1 after a
	 * footer pull (next page).
	 */
	private int orientation = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.investment_list, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Context context = this.getView().getContext();
		
		recyclerView = (PullToRefreshRecyclerView) this.getView().findViewById(R.id.investment_recyclerview);
		adapter = new InvestmentRecyclerViewAdapter(null);
		recyclerView.getRefreshableView().setAdapter(adapter);
		recyclerView.getRefreshableView().setHasFixedSize(true);
		recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setScrollingWhileRefreshingEnabled(true);
		recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {

			@Override
			public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// The pull indicator is closed at once, not when the request finishes; the data
				// arrives later through the async task.
				recyclerView.onRefreshComplete();
				
				if (refreshView.isHeaderShown()) {
					orientation = 0;
				}
				if (refreshView.isFooterShown()) {
					orientation = 1;
				}
					
				// No page argument is passed, so the background step moves from the current page
				// instead of resetting it.
				initData(1);
	            // Runs 200 ms after the pull whether or not the request has returned.
	            recyclerView.postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                	adapter.notifyDataSetChanged();
						recyclerView.getRefreshableView().scrollToPosition(0);
	                }
	            }, 200);
			}
			
		});
	}

	public void initData(int src, String... param) {
		final Context context = this.getView().getContext();
		// Without a login no request is made: the login screen opens and the hosting activity is
		// finished.
		if (!UiUtil.isLogin(context, null, false)) {
			context.startActivity(new Intent(context ,LoginActivity.class));
			getActivity().finish();
			return;
		}
		// 调用加载网络，执行异步任务
		new CommonAsyncTask(context, true, "正在加载中...") {
			protected void exePreExecute() {
			}

			protected void exePostExecute(DataResponse result) {
				if (result.isResult()) {
					AndroidUserInvestInfoPageResponse resp = (AndroidUserInvestInfoPageResponse) result.getResponseObj();
					List<Order> list = resp.getOrder();
					boolean flag = false;
					// A null or empty order list leaves the adapter, sumPage and label untouched;
					// only the empty-state call below still runs.
					if (list != null && list.size() > 0) {
						flag = true;
					}
					int total = resp.getTotal();
					if (flag) {
						sumPage = Utils.calcPage(total);
						List<Investment> dataset = new ArrayList<Investment>();
						for (Order order : list) {
							Investment investment = new Investment();
							investment.setId(order.getId());
							investment.setItemName(order.getTitle());
							investment.setInvestGetmoney(Utils.formatMoney2(order.getInvestProfit()));
							investment.setInvestTime("投资日期：" + DateUtil.formatDate3(order.getPayTime()));
							investment.setItemSummoney(Utils.formatMoney2(order.getTotalMoney()));
							// A timeDW of 0 gives the term a month suffix, any other value a day
							// suffix.
							int limitDw = order.getTimeDW();
							if (limitDw == 0) {
								investment.setItemTime(order.getTime() + "个月");
							} else {
								investment.setItemTime(order.getTime() + "天");
							}
							investment.setItemWay(order.getGuarantee());
							// The shown amount is the order's money plus its virtual money.
							investment.setInvestMoney("投资金额：" + Utils.formatMoney2(order.getMoney().add(order.getVirtualMoney())));
							dataset.add(investment);
						}
						
						adapter.addData(dataset, true);
						recyclerView.setPullLabel("当前第" + currentPage + "页，总共" + sumPage + "页");
					}
					// Based on the reported total, not the page size; the retry listener below
					// re-requests with page argument "1".
					boolean hasData = total > 0 ? true : false;
					UiUtil.showData(recyclerView, getView(), hasData, new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							initData(0, "1");
						}
					});
					
				} else {
					UiUtil.toastTip(context, result.getMessage());
				}
			}

			protected DataResponse exeInBackground(String... params) { // 获取网络数据，页面传入的参数
																		// params
				if (params != null && params.length > 0) {
					// A page argument overrides currentPage before the direction step, so a retry
					// with "1" and orientation 0 goes 1, then 0, then is clamped back to 1.
					currentPage = Integer.parseInt(params[0]);
				}
				// Example: with sumPage 3, a footer pull from page 2 gives 3 and another footer
				// pull stays at 3; a header pull from 1 gives 0, which becomes 1 below.
				if (orientation == 1) {
					if (currentPage < sumPage) {
						currentPage++;
					}
				} else if (orientation == 0) {
					currentPage--;
				}
				if (currentPage == 0) {
					currentPage = 1;
				}
				return OrderService.getOrderPage(currentPage);
			}
		}.execute(param);
	}

}
