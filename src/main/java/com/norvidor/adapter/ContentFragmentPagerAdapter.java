/*
 * Supplies a fixed list of Fragments to a ViewPager by position. The list is stored as given, so
 * the caller's list defines the pages and their count.
 */
package com.norvidor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页各页面(Fragment)的ViewPager适配器
 */
public class ContentFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public ContentFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when it has no fragment for the position yet.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
