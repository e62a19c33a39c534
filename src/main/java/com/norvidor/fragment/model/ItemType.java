/*
 * One product type shown on the home page. All fields are set once in the constructor and have no
 * setters.
 */
package com.norvidor.fragment.model;

/**
 * 首页的理财产品类型
 */
public class ItemType {

	/** 类型ID，点击后按此ID筛选项目列表 */
	private int id;
	/** 类型标识文字，如"车" */
	private String title;
	/** 类型说明 */
	private String text;

	public ItemType(int id, String title, String text) {
		this.id = id;
		this.title = title;
		this.text = text;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}
}
