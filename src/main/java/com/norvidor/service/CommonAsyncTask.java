/*
 * Template for AsyncTask work. Subclasses supply exePreExecute, exeInBackground and
 * exePostExecute, and this class wraps them with an optional progress dialog and login-timeout
 * handling. The background result must not be null, because onPostExecute reads its exception
 * before anything else.
 */
package com.norvidor.service;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.norvidor.R;
import com.norvidor.ui.CustomProgressDialog;
import com.norvidor.ui.LoginActivity;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

import genesis.norvidor.android.sdk.common.exception.ApiLoginTimeoutException;

public abstract  class CommonAsyncTask extends AsyncTask<String, Integer, DataResponse> {

		private CustomProgressDialog progressDialog = null;
		/**
		 * Becomes true only when a dialog was created, so show and dismiss are never reached with
		 * a null dialog.
		 */
		private boolean progress=false;
		private Context context;

		public CommonAsyncTask(Context context, boolean progress,String des) {
			if(progress){
				progressDialog = new CustomProgressDialog(context, des, R.anim.frame);
				this.progress = progress;
			}
			this.context=context;
		}

		@Override
		protected void onPreExecute() {
			if (progress) {
			    progressDialog.show();
			}
			exePreExecute();
		}
		@Override
		protected void onPostExecute(DataResponse result) {
			if (progress) {
			    progressDialog.dismiss();
			}
			RuntimeException exception = result.getEx();
			// A login timeout sends the user back to the login screen
			if(exception!=null&&exception instanceof ApiLoginTimeoutException) {
				 context.startActivity(new Intent(context,LoginActivity.class));
				UiUtil.toastTip(context,exception.getMessage());
			} else {
				// Reached for every outcome except a login timeout, other failures included, so
				// subclasses must check isResult themselves.
				exePostExecute(result);
			}
		}
		@Override
		protected DataResponse doInBackground(String... params) {
			return exeInBackground(params);        
		}
		
		protected abstract void exePreExecute();
		protected abstract void exePostExecute(DataResponse result);
		protected abstract DataResponse exeInBackground(String... params);
	}
