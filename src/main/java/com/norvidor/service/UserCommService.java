/*
 * Static wrappers for shared account actions: sending phone or email verification codes, looking
 * up addresses by province, reading version info and banners, and calculating earnings. Each
 * method follows the same path. It creates a fresh DataResponse, builds an SDK request from its
 * arguments and passes both to the inherited buildSuccessDataResponse. If an ApiException is
 * thrown, buildExDataResponse fills the response from the exception instead. Callers get a
 * DataResponse back rather than an ApiException, and no state is kept between calls.
 */
package com.norvidor.service;

import com.norvidor.util.DataResponse;

import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.request.AddressRequest;
import genesis.norvidor.android.sdk.request.CommonSmsSendRequest;
import genesis.norvidor.android.sdk.request.android.AndroidCommonBannerGetRequest;
import genesis.norvidor.android.sdk.request.android.AndroidCommonEarningCalcRequest;
import genesis.norvidor.android.sdk.request.android.AndroidEditionUpgradeRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserEmailCodeRequest;

/**
 * 公共服务
 */
public class UserCommService extends BaseManager {
	/**
	 * Each constant is a public static final String, so the compiler inlines its value into
	 * callers in other classes, and changing a value needs those callers recompiled.
	 */
	public final static String VC_OLDTEL = "OldTel";
	public final static String VC_NEWTEL = "NewTel";
	public final static String VC_BANKTEL = "BankTel";
	public final static String VC_LOGINTEL = "LoginTel";
	public final static String VC_PAYPWDTEL = "PayPwdTel";
	public final static String VC_RRG = "reg";
	public final static String VC_UPDATETEL = "UpdPwdTel";
	public final static String VC_UPDPAYPWDTEL = "UpdPayPwdTel";

	/**
	 * 发送手机验证码
	 */
	public static DataResponse sendPhoneValidCode(String mobile, String sendType) {
		DataResponse dataResponse = new DataResponse();

		try {
			// mobile and sendType go to the request unchanged; sendType is a free string and is
			// not checked here against the VC_ constants.
			CommonSmsSendRequest req = new CommonSmsSendRequest(mobile, sendType);
			// Whatever the helper returns replaces the local, so the caller sees the helper's
			// object even if it is not the one passed in.
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 发送邮箱验证码
	 */
	public static DataResponse sendEmailValidCode(String email) {
		DataResponse dataResponse = new DataResponse();

		try {
			AndroidUserEmailCodeRequest req = new AndroidUserEmailCodeRequest(email);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 获取地址
	 */
	public static DataResponse getAddress(String province) {
		DataResponse dataResponse = new DataResponse();

		try {
			AddressRequest req = new AddressRequest(province);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 获取版本信息
	 */
	public static DataResponse getVersionInfo() {
		DataResponse dataResponse = new DataResponse();

		try {
			AndroidEditionUpgradeRequest req = new AndroidEditionUpgradeRequest();
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 获取开屏公告
	 */
	public static DataResponse getBannerList() {
		DataResponse dataResponse = new DataResponse();

		try {
			// The constructor receives the fixed literal 1, and callers have no parameter to
			// change it.
			AndroidCommonBannerGetRequest req = new AndroidCommonBannerGetRequest(1);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 计算收益
	 * 
	 * @param financialId
	 *            产品id
	 * @param timeLimit
	 *            期限（月）
	 * @param money
	 *            本金
	 */
	public static DataResponse getCalcInCome(int financialId, int timeLimit, int money) {
		DataResponse dataResponse = new DataResponse();

		try {
			// All three values are plain ints, passed in the same order they arrive.
			AndroidCommonEarningCalcRequest req = new AndroidCommonEarningCalcRequest(financialId, timeLimit, money);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

}
