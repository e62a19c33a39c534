/*
 * Lists financial products of one type as a pull-to-refresh list, fetched a page at a time.
 * onActivityCreated sets up the list; each pull records a paging direction and calls initData with
 * the stored src and typeId. initData picks the type to load and resets to the first page when the
 * type changes. A CommonAsyncTask then moves currentPage in the background and fetches from
 * FinancialService. On success it maps each Financial to an Item for the adapter and refreshes
 * sumPage and the pull label.
 */
package com.norvidor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.R;
import com.norvidor.adapter.ItemRecyclerViewAdapter;
import com.norvidor.fragment.model.Item;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.FinancialService;
import com.norvidor.service.IFragmentData;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.Financial;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialPageGetResponse;

import java.util.ArrayList;
import java.util.List;

public class ItemListFragment extends Fragment implements IFragmentData {
	private PullToRefreshRecyclerView recyclerView;
	private ItemRecyclerViewAdapter adapter;
	/**
	 * One-based page of the last request; the background step never leaves it at 0.
	 */
	private int currentPage = 1;
	private int sumPage = 1; // 总页数
	/**
	 * 0 after a header pull (previous page), 1 after a footer pull (next page).
	 */
	private int orientation = 0;
	/**
	 * Static, so the selected type id is shared by every instance of this fragment; set to 0
	 * whenever initData gets src 0.
	 */
	private static int typeId = 0;
	/**
	 * Last src passed to initData, reused by pulls and by the retry listener.
	 */
	private int src = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.item_list, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Context context = this.getView().getContext();

		recyclerView = (PullToRefreshRecyclerView) this.getView().findViewById(
				R.id.item_recyclerview);
		adapter = new ItemRecyclerViewAdapter(context, null);
		recyclerView.getRefreshableView().setAdapter(adapter);
		recyclerView.getRefreshableView().setHasFixedSize(true);
		recyclerView.getRefreshableView()
				.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setScrollingWhileRefreshingEnabled(true);
		recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
			@Override
			public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// The pull indicator is closed at once; the data comes later from the async task.
				recyclerView.onRefreshComplete();
				if (refreshView.isHeaderShown()) {
					orientation = 0;
					Log.d("isHeaderShown", "isHeaderShown");
				}
				if (refreshView.isFooterShown()) {
					orientation = 1;
					Log.d("isFooterShown", "isFooterShown");
				}
				// Redraws and scrolls to the top 200 ms after the pull, independent of when the
				// request returns.
				recyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
						recyclerView.getRefreshableView()
								.scrollToPosition(0);
					}
				}, 200);
				// Passes the current typeId, so the type check in initData sees no change and
				// paging continues from currentPage.
				initData(src, typeId + "");
			}
		});
	}

	public void initData(final int src, String... param) {
		this.src = src;
		// src 0 clears the type filter but keeps currentPage; any other src reads a type id from
		// the first argument, if one is given.
		if (src == 0) {
			typeId = 0;
		} else {
			if (param.length > 0) {
				// 类型变化时从第一页重新加载
				int tId = Integer.parseInt(param[0]);
				// Example: switching to a new type sets page 1 and orientation 0; the background
				// step then goes 1, then 0, and clamps back to 1, so the first page loads.
				if (tId != typeId) {
					currentPage = 1;
					orientation = 0;
					typeId = tId;
				}
			}
		}
		Context context = this.getView().getContext();
		// 调用加载网络，执行异步任务
		new CommonAsyncTask(context, true, null) {
			protected void exePreExecute() {
			}

			protected void exePostExecute(DataResponse result) {

				if (result.isResult()) {
					AndroidFinancialPageGetResponse resp = (AndroidFinancialPageGetResponse) result
							.getResponseObj();
					List<Financial> list = resp.getData();
					boolean flag = false;
					// A null or empty list leaves the adapter, sumPage and label as they were;
					// only the empty-state call below runs.
					if (list != null && list.size() > 0) {
						flag = true;
					}
					int total = resp.getTotal();
					if (flag) {
						sumPage = Utils.calcPage(total);
						List<Item> dataset = new ArrayList<Item>();
						for (Financial financial : resp.getData()) {
							Item item = new Item();
							int limitDw = financial.getLimitDw();
							// 添加画面上显示的所有信息
							item.setId(financial.getId());
							item.setItemName(financial.getTitle());
							// The rate text is the formatted getMinJIa value followed by a percent
							// sign.
							item.setItemRate("" + Utils.formatMoney2(financial.getMinJIa()) + "%");
							item.setItemPro(financial.getInvestRate());
							item.setItemType(financial.getProductType());
							item.setTypeId(financial.getTypeId());
							item.setItemSummoney(Utils.formatMoney2(financial.getTotalMoney()));
							item.setStatus(financial.getStatus());
							// A limitDw of 0 gives the term a month suffix, any other value a day
							// suffix.
							if (limitDw == 0) {
								item.setItemTime(financial.getNum() + "个月");
							} else {
								item.setItemTime(financial.getNum() + "天");
							}
							item.setItemWay(financial.getGuarantee());
							dataset.add(item);
						}
						adapter.addData(dataset, true);
						recyclerView.setPullLabel("当前第" + currentPage + "页，总共" + sumPage
								+ "页");
					}

					// Based on the reported total; the retry listener repeats the request with the
					// same src and typeId.
					boolean hasTotal = total > 0 ? true : false;
					UiUtil.showData(recyclerView, getView(), hasTotal,
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									initData(src, typeId + "");
								}
							});
				} else {
					UiUtil.toastTip(context, result.getMessage());
				}
			}

			protected DataResponse exeInBackground(String... params) { // 获取网络数据，页面传入的参数
																		// params
				if (params != null && params.length > 0) {
					currentPage = Integer.parseInt(params[0]);
				}
				// Example: with sumPage 4, a footer pull from page 4 stays at 4, and a header pull
				// from page 2 gives 1.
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
				return FinancialService.getFinancialPage(currentPage, typeId);
			}
		}.execute();
	}

}
