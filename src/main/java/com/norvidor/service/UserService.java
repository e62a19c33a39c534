/*
 * Static entry points for account actions: login, logout, registration, reading and caching the
 * user's profile, password and pay-password changes, phone and email updates, avatar upload and
 * sign-token generation. Most methods share one pattern. They build an SDK request, hand it with a
 * fresh DataResponse to the inherited buildSuccessDataResponse, and map an ApiException to a
 * DataResponse through buildExDataResponse. logout and updateUserInfo instead wrap such a call in
 * a task. updateUserInfo copies the fetched User into the UserInfo returned by the inherited
 * getUserInfo, which validIdCard then reads to decide on real-name status.
 */
package com.norvidor.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.norvidor.fragment.model.UserInfo;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.request.AndroidUserPayPwdResetRequest;
import genesis.norvidor.android.sdk.request.AndroidUserPwdResetRequest;
import genesis.norvidor.android.sdk.request.android.AndroidCodeVerificationRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUpdateEmailRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserCheckIdCardRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserGetByIdRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserIconUploadRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserInfoExchangeReqeuest;
import genesis.norvidor.android.sdk.request.android.AndroidUserLoginRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserLogoutRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserPayPwdModifyRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserPwdModifyRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserRegisterRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserSignTokenGenRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserTel_2UpdateRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;

/**
 * 用户服务
 */
public class UserService extends BaseManager {

	/**
	 * 登录
	 * 
	 * @param loginWay
	 *            登录方式
	 * @param username
	 *            用户名
	 * @param pwd
	 *            密码
	 */
	public static DataResponse login(int loginWay, String username, String pwd) {
		// ApiException never escapes this method, so callers must inspect the returned
		// DataResponse instead of expecting a throw.
		DataResponse dataResponse = new DataResponse();

		try {
			AndroidUserLoginRequest req = new AndroidUserLoginRequest(loginWay, username, pwd);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 注销
	 */
	public static void logout() {
		// The task has no onPostExecute, so the logout result is built and then discarded, and the
		// method returns without waiting for the request.
		AsyncTask<String, Integer, DataResponse> task = new AsyncTask<String, Integer, DataResponse>() {

			@Override
			protected DataResponse doInBackground(String... params) {
				DataResponse dataResponse = new DataResponse();
				try {
					AndroidUserLogoutRequest req = new AndroidUserLogoutRequest();
					dataResponse = UserService.buildSuccessDataResponse(dataResponse, req);
				} catch (ApiException e) {
					dataResponse = UserService.buildExDataResponse(dataResponse, e);
				}

				return dataResponse;
			}
		};

		// AsyncTask.execute must be called from the main thread, so logout has the same
		// requirement; each call makes a new task because a task can run only once.
		task.execute();
	}

	/**
	 * 注册
	 * 
	 * @param mobile
	 *            手机号
	 * @param pwd
	 *            登录密码
	 * @param tuijian
	 *            推荐码
	 * @param duihuan
	 *            兑换码
	 * @param validCode
	 *            验证码
	 */
	public static DataResponse register(String mobile, String pwd, String tuijian,
			String duihuan, String validCode) {
		DataResponse dataResponse = new DataResponse();

		try {
			// The constructor order differs from this method's: validCode first, then pwd, mobile,
			// tuijian, duihuan, and a fixed literal 3 the caller cannot change.
			AndroidUserRegisterRequest req = new AndroidUserRegisterRequest(
					validCode, pwd, mobile, tuijian, duihuan, 3);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 二次注册
	 * 
	 * @param tuijian
	 *            推荐码
	 * @param duihuan
	 *            兑换码
	 */
	public static DataResponse register2(String tuijian, String duihuan) {
		DataResponse dataResponse = new DataResponse();

		try {
			AndroidUserInfoExchangeReqeuest req = new AndroidUserInfoExchangeReqeuest(
					tuijian, duihuan);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 获取用户信息
	 */
	public static DataResponse getRemoteUserInfo() {
		DataResponse dataResponse = new DataResponse();

		try {
			// No user id is passed; this no-argument request is the one whose response
			// updateUserInfo casts to AndroidUserGetByIdResponse.
			AndroidUserGetByIdRequest req = new AndroidUserGetByIdRequest();
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	public static void updateUserInfo(Context context, boolean show,
			final IUserInfoHandle userInfoHandle) {
		CommonAsyncTask task = new CommonAsyncTask(context, show, null) {

			// Nothing runs before the background fetch.
			@Override
			protected void exePreExecute() {

			}

			@Override
			protected void exePostExecute(DataResponse result) {
				// On a failed result nothing is updated and the handler is not called.
				if (result.isResult()) {
					UserInfo userInfo = UserService.getUserInfo();
					// The cast depends on exeInBackground below calling getRemoteUserInfo; pairing
					// another request with this code would fail the cast at run time.
					AndroidUserGetByIdResponse response = (AndroidUserGetByIdResponse) result
							.getResponseObj();
					User user = response.getData();
					String email = user.getMail();
					String mobile = user.getTel();

					userInfo.setEmail(email);
					userInfo.setId(user.getId());
					userInfo.setIdcard(user.getCardIdentity());
					userInfo.setRealName(user.getRealName());

					userInfo.setMobile(mobile);
					userInfo.setIcon(user.getIcon());
					userInfo.setMorencard(user.getMorencard());
					// validEmail and validMobile follow Utils.isNotBlank on the fetched mail and
					// tel, while validID is copied straight from the certification state.
					userInfo.setValidEmail(Utils.isNotBlank(email));
					userInfo.setValidID(user.getCertificationState());
					userInfo.setValidMobile(Utils.isNotBlank(mobile));
					userInfo.setUsername(user.getUserName());
					userInfo.setRecommendedCode(user.getRecommendedCode());
					// The handler is optional; validIdCard passes null and uses only the cached
					// UserInfo.
					if (userInfoHandle != null) {
						userInfoHandle.handle(userInfo);
					}
				}
			}

			@Override
			protected DataResponse exeInBackground(String... params) {
				// Runs getRemoteUserInfo as the task's background work; its DataResponse is what
				// exePostExecute handles as result.
				return UserService.getRemoteUserInfo();
			}
		};
		task.execute();
	}

	/**
	 * 校验用户信息
	 */
	public static DataResponse validCardVerify(String checkType,
			String realName, String cardNum) {
		DataResponse dataResponse = new DataResponse();

		try {
			// Takes the same three arguments as UserIDCardService.validCardVerifyReturnUserId but
			// builds AndroidUserCheckIdCardRequest instead.
			AndroidUserCheckIdCardRequest req = new AndroidUserCheckIdCardRequest(
					checkType, realName, cardNum);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 找回密码验证短信验证码
	 * 
	 * @param phone
	 *            手机号
	 * @param code
	 *            验证码
	 * @param sendType
	 *            发送类型
	 */
	public static DataResponse pwdValidCode(String phone, String code,
			String sendType) {
		DataResponse dataResponse = new DataResponse();
		try {
			AndroidCodeVerificationRequest req = new AndroidCodeVerificationRequest(
					phone, code, sendType);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改密码
	 * 
	 * @param userId
	 *            用户ID
	 * @param pwd
	 *            密码
	 */
	public static DataResponse updatePwdCode(int userId, String pwd) {
		DataResponse dataResponse = new DataResponse();
		try {
			// This overload takes an explicit userId and builds a reset request; the one-argument
			// overload below builds a modify request with only the new password.
			AndroidUserPwdResetRequest req = new AndroidUserPwdResetRequest(
					userId, pwd);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改密码
	 * 
	 * @param newPwd
	 *            密码
	 */
	public static DataResponse updatePwdCode(String newPwd) {
		DataResponse dataResponse = new DataResponse();
		try {
			AndroidUserPwdModifyRequest req = new AndroidUserPwdModifyRequest(
					newPwd);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改支付密码
	 * 
	 * @param userId
	 *            用户ID
	 * @param pwd
	 *            密码
	 */
	public static DataResponse updatePayPwdCode(int userId, String pwd) {
		DataResponse dataResponse = new DataResponse();
		try {
			// Same split as for the login password: userId with a reset request here, the new
			// password alone with a modify request below.
			AndroidUserPayPwdResetRequest req = new AndroidUserPayPwdResetRequest(
					userId, pwd);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改支付密码
	 * 
	 * @param newPwd
	 *            新密码
	 */
	public static DataResponse updatePayPwdCode(String newPwd) {
		DataResponse dataResponse = new DataResponse();
		try {
			AndroidUserPayPwdModifyRequest req = new AndroidUserPayPwdModifyRequest(
					newPwd);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改电话号码
	 * 
	 * @param phone
	 *            手机号
	 * @param validCode
	 *            验证码
	 */
	public static DataResponse updatePhone(String phone, String validCode) {
		DataResponse dataResponse = new DataResponse();
		try {
			AndroidUserTel_2UpdateRequest req = new AndroidUserTel_2UpdateRequest(
					phone, validCode);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/**
	 * 修改邮箱
	 * 
	 * @param email
	 *            邮箱
	 * @param validCode
	 *            验证码
	 */
	public static DataResponse updateEmail(String email, String validCode) {
		DataResponse dataResponse = new DataResponse();
		try {
			// The constructor takes validCode before email, the reverse of this method's parameter
			// order.
			AndroidUpdateEmailRequest req = new AndroidUpdateEmailRequest(
					validCode, email);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

	/** 校验实名认证 */
	public static boolean validIdCard(IValidHandle handle) {
		// 刷新用户信息
		UserService.updateUserInfo(getContext(), false, null);
		UserInfo userInfo = getUserInfo();
		// A value of 1 returns true, 2 shows an in-progress toast and returns false, and any other
		// value calls handle.handle() and returns false, so handle must be non-null whenever that
		// last branch can be reached.
		if (userInfo.getValidID() == 1) {
			return true;
		} else if (userInfo.getValidID() == 2) {
			UiUtil.toastTip(getContext(), "实名认证中...");
			return false;
		} else {
			handle.handle();
			return false;
		}
	}

	/**
	 * 用户头像上传
	 * 
	 * @param iconName
	 *            头像名称
	 * @param iconFileInfo
	 *            头像文件Info
	 */
	public static DataResponse userHeadImageUpload(String iconName,
			byte[] iconFileInfo) {
		DataResponse dataResponse = new DataResponse();
		try {
			// Base64.DEFAULT inserts line breaks in the output; a null byte array fails with an
			// unchecked exception outside the ApiException catch.
			String base64 = Base64.encodeToString(iconFileInfo, Base64.DEFAULT);
			AndroidUserIconUploadRequest req = new AndroidUserIconUploadRequest(
					iconName, base64);

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 生成用户签名令牌
	 */
	public static DataResponse userSignTokenGen() {
		DataResponse dataResponse = new DataResponse();
		try {
			// Takes no input; the request comes from a no-argument constructor and its result is
			// returned in the DataResponse.
			AndroidUserSignTokenGenRequest req = new AndroidUserSignTokenGenRequest();

			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}
		return dataResponse;
	}

}
