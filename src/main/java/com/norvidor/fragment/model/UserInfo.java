/*
 * Holds the logged-in user's profile, account status and money info as plain fields behind getters
 * and setters.
 */
package com.norvidor.fragment.model;

/**
 * 当前登录用户信息<br/>
 * 由LoginActivity/AuthManager填充，PreferencesManager只保存帐号、密码和登录时间。
 * SDK的自动重新登录通过反射读取getUsername和getPassword，二者必须保留。
 */
public class UserInfo {

	/**
	 * Server-side user id; stays 0 until set.
	 */
	private int id;
	/** 登录帐号 */
	private String username;
	/** 登录密码(登录成功后为服务端返回的密码) */
	private String password;
	/** 登录时间(毫秒) */
	private long loginTime;
	/** 用户来源(0:平台用户) */
	private int src;
	/** 是否已登录 */
	private boolean auth;
	private String email;
	/** 身份证号 */
	private String idcard;
	private String realName;
	private String mobile;
	/** 头像地址 */
	private String icon;
	/**
	 * Email verification flag, false until set.
	 */
	private boolean validEmail;
	/** 实名认证状态(0:未认证 1:已认证 2:认证中) */
	private int validID;
	/**
	 * Mobile verification flag, false until set.
	 */
	private boolean validMobile;
	/** 推荐码 */
	private String recommendedCode;
	/** 默认银行卡ID */
	private Integer morencard;
	/** 资金信息 */
	private MoneyInfo moneyInfo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Milliseconds, as stored by setLoginTime.
	 */
	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public int getSrc() {
		return src;
	}

	public void setSrc(int src) {
		this.src = src;
	}

	/**
	 * Defaults to false until a login sets it.
	 */
	public boolean isAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public boolean isValidEmail() {
		return validEmail;
	}

	public void setValidEmail(boolean validEmail) {
		this.validEmail = validEmail;
	}

	public int getValidID() {
		return validID;
	}

	public void setValidID(int validID) {
		this.validID = validID;
	}

	public boolean isValidMobile() {
		return validMobile;
	}

	public void setValidMobile(boolean validMobile) {
		this.validMobile = validMobile;
	}

	public String getRecommendedCode() {
		return recommendedCode;
	}

	public void setRecommendedCode(String recommendedCode) {
		this.recommendedCode = recommendedCode;
	}

	/**
	 * Has a setter but no getter; Integer allows null for no default card.
	 */
	public void setMorencard(Integer morencard) {
		this.morencard = morencard;
	}

	/**
	 * Null until setMoneyInfo is called.
	 */
	public MoneyInfo getMoneyInfo() {
		return moneyInfo;
	}

	public void setMoneyInfo(MoneyInfo moneyInfo) {
		this.moneyInfo = moneyInfo;
	}
}
