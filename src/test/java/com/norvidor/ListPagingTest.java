/*
 * Covers paging of the product list and of the user's investments: pulls move between pages and
 * stop at the first and last page, a type change restarts at page 1, a sold-out product shows full
 * progress and a disabled button, an empty investment list reloads on demand, and a logged-out
 * user is sent to login.
 */
package com.norvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.service.UserBankService;
import com.norvidor.ui.ItemDetailActivity;
import com.norvidor.ui.LoginActivity;
import com.norvidor.ui.RoundProgressBar;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * 理财产品列表与我的投资：上拉、下拉翻页，无数据页与重新加载，未登录去登录
 */
public class ListPagingTest extends AppTestCase {

	/** 等到列表显示第 page 页（共 pages 页），且含这段文字 */
	static void waitPage(final PullToRefreshRecyclerView view, int page, int pages, final String shown) throws Exception {
		// The page label is read from the first child of the pull-to-refresh view, for example
		// 当前第2页，总共2页; both the label and the text must match before the wait ends.
		final String label = "当前第" + page + "页，总共" + pages + "页";
		waitUntil(() -> label.equals(((TextView) view.getChildAt(0)).getText().toString())
				&& texts(view.getRefreshableView()).contains(shown));
	}

	@Test
	public void productPagesFollowPullsAndTypes() throws Exception {
		newUser(null);
		Activity main = MainActivityTest.launch();
		main.findViewById(R.id.foot_02_btn).performClick();
		PullToRefreshRecyclerView list = (PullToRefreshRecyclerView) main.findViewById(R.id.item_recyclerview);
		waitPage(list, 1, 2, "安享盈A1601期");
		// 10 rows on page 1 and 1 on page 2 show this list holds 11 products at 10 per page.
		assertEquals(10, list.getRefreshableView().getAdapter().getItemCount());
		// 第一页再下拉仍是第一页
		pull(list, true);
		waitPage(list, 1, 2, "安享盈A1601期");
		pull(list, false);
		waitPage(list, 2, 2, "赎楼贷S1602期");
		assertEquals(1, list.getRefreshableView().getAdapter().getItemCount());
		// 最后一页再上拉仍是最后一页
		pull(list, false);
		waitPage(list, 2, 2, "赎楼贷S1602期");
		// 换了产品类型从第一页起
		main.findViewById(R.id.foot_01_btn).performClick();
		((RecyclerView) main.findViewById(R.id.item_type_recyclerview)).getChildAt(1).performClick();
		waitPage(list, 1, 1, "赎楼贷S1601期");
		assertEquals(2, list.getRefreshableView().getAdapter().getItemCount());
		// 售罄的产品：进度 100%，详情页不能投资
		View soldOut = list.getRefreshableView().getChildAt(1);
		assertTrue(texts(soldOut), texts(soldOut).contains("赎楼贷S1602期") && texts(soldOut).contains("100%"));
		// progress is private in RoundProgressBar, so it is read by reflection.
		Field progress = RoundProgressBar.class.getDeclaredField("progress");
		progress.setAccessible(true);
		assertEquals(100, progress.get(soldOut.findViewById(R.id.roundProgressBar2)));
		soldOut.performClick();
		Activity detail = follow(main, ItemDetailActivity.class);
		Button invest = (Button) detail.findViewById(R.id.exec_invest_btn);
		assertEquals("售  罄", invest.getText().toString());
		assertFalse(invest.isEnabled());
	}

	@Test
	public void myInvestmentsPageAndReload() throws Exception {
		// 未登录去登录页
		Activity main = MainActivityTest.launch();
		main.findViewById(R.id.foot_04_btn).performClick();
		started(main, LoginActivity.class);
		// The main page finishes itself when it sends a logged-out user to login.
		assertTrue(main.isFinishing());

		// 1100 yuan is exactly enough for the eleven 100-yuan investments below.
		investor(1100);
		main = MainActivityTest.launch();
		main.findViewById(R.id.foot_04_btn).performClick();
		PullToRefreshRecyclerView list = (PullToRefreshRecyclerView) main.findViewById(R.id.investment_recyclerview);
		View page = (View) list.getParent();
		final View empty = page.findViewById(R.id.not_find_data);
		waitUntil(() -> empty.getVisibility() == View.VISIBLE);
		for (int i = 0; i < 11; i++) {
			// Invests through the service directly, and each call must succeed; 11 orders at 10
			// per page make two pages.
			assertTrue(UserBankService.financialInvest(401, BigDecimal.valueOf(100), "123456").isResult());
		}
		// The empty page stays until its reload button is pressed, which fetches the list again.
		page.findViewById(R.id.data_reset_load).performClick();
		waitPage(list, 1, 2, "投资金额：100.00");
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals(10, list.getRefreshableView().getAdapter().getItemCount());
		pull(list, false);
		waitPage(list, 2, 2, "车易贷C1601期");
		assertEquals(1, list.getRefreshableView().getAdapter().getItemCount());
		pull(list, true);
		waitPage(list, 1, 2, "车易贷C1601期");
		assertEquals(10, list.getRefreshableView().getAdapter().getItemCount());
	}
}
