/*
 * Identity-card calls for real-name verification: submitting a name and card number, uploading a
 * card image as Base64, and checking a card against existing users. The three request methods
 * share the try/catch pattern that turns an ApiException into a DataResponse. validIdCard adds
 * UI-side checks on two EditText fields and stops at the first failing check with a toast. Only
 * when every check passes does it start a CommonAsyncTask whose hooks are forwarded to the
 * caller's IValidIdCard.
 */
package com.norvidor.service;

import android.content.Context;
import android.util.Base64;
import android.widget.EditText;

import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.request.AndroidUserGetByIdCardRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserIdCardUploadRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserIdentityCodeRequest;

/**
 * 身份证服务
 */
public class UserIDCardService extends BaseManager {

	/**
	 * 实名认证
	 * 
	 * @param realName
	 *            姓名
	 * @param idCard
	 *            身份证
	 * 
	 */
	public static DataResponse validRealIdCard(String realName, String idCard) {
		DataResponse dataResponse = new DataResponse();

		try {
			AndroidUserIdentityCodeRequest req = new AndroidUserIdentityCodeRequest(realName, idCard);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 实名认证
	 * 
	 * @param fileName
	 *            文件名
	 * @param fileInfo
	 *            上传图片的数据，以base64编码发送
	 * 
	 */
	public static DataResponse validRealIdCardUpload(String fileName, byte[] fileInfo) {
		DataResponse dataResponse = new DataResponse();

		try {
			// Base64.DEFAULT output wraps lines with newline characters; a null array throws an
			// unchecked exception that the ApiException catch does not handle.
			String fileBase64Code = Base64.encodeToString(fileInfo, Base64.DEFAULT);
			AndroidUserIdCardUploadRequest req = new AndroidUserIdCardUploadRequest(fileName, fileBase64Code);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	public static void validIdCard(final Context context, final String type, final EditText mRealName,
			final EditText mRealIdCard, final IValidIdCard validIdCard) {
		if (UiUtil.isNull(mRealName)) {
			UiUtil.toastTip(context, "请输入真实姓名！");
		} else {
			// Values are trimmed before use and reach the background method through execute's
			// params rather than by capture.
			final String realName = mRealName.getText().toString().trim();
			if (UiUtil.isNull(mRealIdCard)) {
				UiUtil.toastTip(context, "请输入身份证号码！");
			} else {
				final String realIdCard = mRealIdCard.getText().toString().trim();

				// Utils.isIDCard is reached only after both fields passed UiUtil.isNull; a failing
				// format check shows a toast and starts no task.
				if (!Utils.isIDCard(realIdCard)) {
					UiUtil.toastTip(context, "身份证号码输入有误！");
				} else {
					CommonAsyncTask task = new CommonAsyncTask(context, false, null) {
						@Override
						protected void exePreExecute() {
							validIdCard.exePreExecute();
						}

						@Override
						protected void exePostExecute(DataResponse result) {
							validIdCard.exePostExecute(result);
						}

						@Override
						protected DataResponse exeInBackground(String... params) {
							// params[0] is the trimmed name and params[1] the trimmed card number,
							// in the order given to execute below; type comes from the enclosing
							// method's final parameter.
							return UserIDCardService.validCardVerifyReturnUserId(type, params[0], params[1]);
						}
					};
					task.execute(realName, realIdCard);
				}
			}
		}
	}

	/**
	 * 根据身份证号码校验是否存在
	 * 
	 * @param checkType
	 *            校验类型
	 * @param realName
	 *            姓名
	 * @param cardNum
	 *            身份证号码
	 */
	public static DataResponse validCardVerifyReturnUserId(String checkType, String realName, String cardNum) {
		DataResponse dataResponse = new DataResponse();
		try {
			AndroidUserGetByIdCardRequest req = new AndroidUserGetByIdCardRequest(checkType, realName, cardNum);
			dataResponse = buildSuccessDataResponse(dataResponse, req);
		} catch (ApiException e) {
			dataResponse = buildExDataResponse(dataResponse, e);
		}

		return dataResponse;
	}

	/**
	 * 校验身份证
	 */
	public interface IValidIdCard {
		/**
		 * Gets the DataResponse produced by validCardVerifyReturnUserId, forwarded unchanged by
		 * the task's exePostExecute override.
		 */
		void exePostExecute(DataResponse result);

		void exePreExecute();
	}

}
