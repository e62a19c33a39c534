/*
 * Hosts BorrowFragment in a bare FragmentActivity and walks its two-page form. The next button is
 * refused until the first clause box is ticked. On page two, submit is refused until the contract
 * is agreed, and the first tab returns to page one. The test then clicks the second link in the
 * clause text and checks that the protocol dialog loads the matching asset page and closes on its
 * button.
 */
package com.norvidor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvidor.AppTestCase;
import com.norvidor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 借款表单(没有页面承载它，这里放进一个空页面)：两页切换、条款勾选、协议对话框
 */
public class BorrowFragmentTest extends AppTestCase {

	@Test
	public void borrowFormPagesAndProtocols() throws Exception {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		BorrowFragment fragment = new BorrowFragment();
		// commitNow attaches the fragment synchronously, so getView is non-null on the next line.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		View view = fragment.getView();
		View page1 = view.findViewById(R.id.borrow_page_1), page2 = view.findViewById(R.id.borrow_page_2);

		view.findViewById(R.id.borrow_btn_next).performClick();
		waitToast("请阅读及同意相关借款条款！");
		assertEquals(View.VISIBLE, page1.getVisibility());
		((CheckBox) view.findViewById(R.id.agree_pro_1)).setChecked(true);
		view.findViewById(R.id.borrow_btn_next).performClick();
		assertEquals(View.GONE, page1.getVisibility());
		assertEquals(View.VISIBLE, page2.getVisibility());
		view.findViewById(R.id.borrow_btn_submit).performClick();
		waitToast("请阅读及同意相关借款合同！");
		view.findViewById(R.id.borrow_tab_1).performClick();
		assertEquals(View.VISIBLE, page1.getVisibility());

		// 条款链接打开协议对话框
		TextView info = (TextView) view.findViewById(R.id.agree_info_1);
		((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[1].onClick(info);
		// The span at index 1 is the second clickable link in the clause text, and it is expected
		// to open protocol_2. The dialog it shows is read back through the Robolectric shadow.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("file:///android_asset/html/protocol_2.html",
				shadowOf((WebView) dialog.findViewById(R.id.agreementWebView)).getLastLoadedUrl());
		// callnullbtn acts as the dialog's close button; isShowing must be false after the click.
		dialog.findViewById(R.id.callnullbtn).performClick();
		assertFalse(dialog.isShowing());
	}
}
