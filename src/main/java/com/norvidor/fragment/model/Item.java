/*
 * One finance project row. It is Serializable so it can travel whole inside an Intent.
 */
package com.norvidor.fragment.model;

import java.io.Serializable;

/**
 * 理财项目列表中的一行，点击时整个对象放入Intent传给ItemDetailActivity
 */
public class Item implements Serializable {

	/**
	 * A fixed version id keeps serialized Items readable between builds while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	/** 项目名称 */
	private String itemName;
	/** 年化收益率(已格式化，如"12.00%") */
	private String itemRate;
	/** 投资进度(百分比) */
	private double itemPro;
	/** 产品类型 */
	private String itemType;
	/** 产品类型ID(6为体验金项目) */
	private int typeId;
	/** 项目总额(已格式化) */
	private String itemSummoney;
	/** 项目状态(2:即将发布 3、4:售罄) */
	private int status;
	/** 项目期限，如"3个月" */
	private String itemTime;
	/** 保障方式 */
	private String itemWay;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemRate() {
		return itemRate;
	}

	public void setItemRate(String itemRate) {
		this.itemRate = itemRate;
	}

	/**
	 * A percentage value, unlike the preformatted string fields.
	 */
	public double getItemPro() {
		return itemPro;
	}

	public void setItemPro(double itemPro) {
		this.itemPro = itemPro;
	}

	/**
	 * itemType has a setter but no getter here.
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getItemSummoney() {
		return itemSummoney;
	}

	public void setItemSummoney(String itemSummoney) {
		this.itemSummoney = itemSummoney;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getItemTime() {
		return itemTime;
	}

	public void setItemTime(String itemTime) {
		this.itemTime = itemTime;
	}

	public String getItemWay() {
		return itemWay;
	}

	public void setItemWay(String itemWay) {
		this.itemWay = itemWay;
	}
}
