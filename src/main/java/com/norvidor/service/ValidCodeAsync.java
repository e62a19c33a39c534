/*
 * Base AsyncTask for sending a verification code that ties the request to a 60-second countdown on
 * the send button. onPreExecute starts the countdown, and subclasses perform the request in
 * sendRequest on the background thread. onPostExecute then either reports success through
 * handleRps or restores the button at once and shows the error message.
 */
package com.norvidor.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.widget.Button;

import com.norvidor.R;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

/**
 * 发送短信验证码异步处理
 */
public abstract class ValidCodeAsync extends
		AsyncTask<String, Integer, DataResponse> {

	private Activity activity;
	private Button sendValidBtn;
	private TimeCount time;

	public ValidCodeAsync(Activity activity, Button sendValidBtn) {
		super();
		this.activity = activity;
		this.sendValidBtn = sendValidBtn;

		// The countdown lasts 60000 ms with 1000 ms ticks; the label shows millisUntilFinished /
		// 1000 with integer division, so 59400 ms remaining shows 59.
		time = new TimeCount(60000, 1000);// 构造倒计时对象
	}

	private void stopAyncTaskRunning() {
		if (this != null && this.getStatus() == Status.RUNNING) {
			this.cancel(true);
		}
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		/**
		 * Suppresses lint's API-level check for the setBackground call.
		 */
		@SuppressLint("NewApi")
		@Override
		public void onFinish() {// 计时完毕时触发
			sendValidBtn.setText("获取验证码");
			sendValidBtn.setClickable(true);
			sendValidBtn.setBackground(activity.getResources().getDrawable(
					R.drawable.btn_max_bg));
		}

		@SuppressLint("NewApi")
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			sendValidBtn.setClickable(false);
			sendValidBtn.setBackground(activity.getResources().getDrawable(
					R.drawable.btn_vcode_bg));
			sendValidBtn.setText("获取中(" + millisUntilFinished / 1000 + ")");
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// 开始倒计时
		time.start();
	}

	@Override
	protected void onPostExecute(DataResponse result) {

		if (result.isResult()) {
			String msg = handleRps(result);
			// A null from handleRps means the default sent message is shown; any other string is
			// shown instead.
			if (msg == null) {
				UiUtil.toastTip(activity, "验证码已发送！");
			} else {
				UiUtil.toastTip(activity, msg);
			}
		} else {

			// onFinish is called directly to restore the text, clickability and background now,
			// and cancel stops the pending ticks that would disable the button again.
			time.onFinish();
			time.cancel();

			UiUtil.toastTip(activity, result.getMessage());
		}
	}

	@Override
	protected DataResponse doInBackground(String... params) {
		return sendRequest(params);
	}

	protected abstract DataResponse sendRequest(String... params);

	protected abstract String handleRps(DataResponse result);

}
