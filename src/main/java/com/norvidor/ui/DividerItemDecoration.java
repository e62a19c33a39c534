/*
 * Thin subclass that passes the context and orientation straight to the support library's
 * DividerItemDecoration and adds nothing else.
 */
package com.norvidor.ui;

import android.content.Context;

/**
 * 列表分割线：按方向（LinearLayoutManager.VERTICAL / HORIZONTAL）在条目间画主题的 listDivider。
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

	public DividerItemDecoration(Context context, int orientation) {
		super(context, orientation);
	}
}
