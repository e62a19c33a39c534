/*
 * Wraps a ProgressDialog: show sets the message, displays it and then blocks back-button
 * cancelling; hide cancels it.
 */
package com.norvidor.ui;

import android.app.ProgressDialog;
import android.content.Context;

/** 
 * 自定义 加载框
 */

public class LoadProgressDialog {
	ProgressDialog progressDialog;
	public LoadProgressDialog(Context context){
		progressDialog=new ProgressDialog(context);
	}
	
	public void show(String des){
		progressDialog.setMessage(des);
		progressDialog.show();
		progressDialog.setCancelable(false);
	}
	
	public void hide(){
		progressDialog.cancel();
	}



}
