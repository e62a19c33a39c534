/*
 * Generic RecyclerView base: subclasses supply buildView and execBindViewHolder, while this class
 * inflates the one layoutId for every row, keeps the backing list and offers clear and addData,
 * each followed by notifyDataSetChanged.
 */
package com.norvidor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V>  {
	protected List<T>  mDataset;
	private int layoutId;
	
	/**
	 * 构造函数
	 * @param dataSet:数据源
	 * */
	public CommRecyclerViewAdapter(List<T>  dataSet, int layoutId) {
		// A null list becomes an empty ArrayList; a non-null list is kept as is, so the caller and
		// adapter share it.
		if (dataSet == null) {
			mDataset = new ArrayList<T>();
		} else {
			mDataset = dataSet;
		}
		this.layoutId = layoutId;
	}

	@Override 
	public V onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
		return buildView(view, viewType);
	}
	/**
	 * 创建视图
	 * */
	public abstract V buildView(View view, int viewType);

	@Override
	public void onBindViewHolder(V viewHolder, int position) {
		// Binding is skipped while the list is empty.
		if ((mDataset != null) && (mDataset.size() > 0)) {
			execBindViewHolder(viewHolder, position);
		}
	}
	/**
	 * 绑定视图数据
	 * */
	public abstract void execBindViewHolder(V viewHolder, int position);
	/**
	 * 清空数据
	 * */
	public void clear() {
		if (mDataset != null) {
			mDataset.clear();
			this.notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * */
	public void addData(List<T> t, boolean reload) {
		if (mDataset != null) {
			// reload true replaces the contents; false appends.
			if (reload) {
				mDataset.clear();
			}
			mDataset.addAll(t);
			this.notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * */
	public void addData(T t) {
		if (mDataset != null) {
			mDataset.add(t);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getItemCount() {
		return (mDataset != null) ? mDataset.size() : 0;
	}

}
