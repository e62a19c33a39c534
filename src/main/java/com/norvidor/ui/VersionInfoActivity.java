/*
 * Shows version details passed in the starting intent: the version name, an HTML description built
 * from a bundled template, and an update button that is enabled only when the intent's "update"
 * flag is true. An UpdateManager built from the intent's name, version code and url shows the
 * download dialog when the button is pressed.
 */
package com.norvidor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.galtadex.webview.WebViewUtil;
import com.norvidor.R;
import com.norvidor.service.UpdateManager;
import com.norvidor.util.UiUtil;

public class VersionInfoActivity extends BaseActivity implements View.OnClickListener {
	
	private Button mUpdateVersionBtn;
	
	private WebView mVersionDes;
	private TextView mNewVersionNo;
	
	private boolean update;
	private UpdateManager manager = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.version_info);
		
		mUpdateVersionBtn = (Button) this.findViewById(R.id.update_version_btn);
		mVersionDes = (WebView) this.findViewById(R.id.version_des);
		mNewVersionNo = (TextView) this.findViewById(R.id.new_version_no);
		
		mUpdateVersionBtn.setOnClickListener(this);
		
		initView();
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN,R.string.head_text_16,false,null);
		
		Intent intent = this.getIntent();
		// The version code defaults to 0 when the extra is missing and is turned into a String for
		// UpdateManager.
		String version = intent.getIntExtra("version", 0)+"";
		String des = intent.getStringExtra("des");
		String name = intent.getStringExtra("name");
		String url = intent.getStringExtra("url");
		
		update = intent.getBooleanExtra("update", false);
		manager = new UpdateManager(this,name,version,url);
		
		mNewVersionNo.setText((update ? "已有新版本：" : "当前版本：")+name);
		// When no update exists, the button is disabled and also gets the inactive background, so
		// its look matches its state.
		mUpdateVersionBtn.setEnabled(update);
		if(update){
			mUpdateVersionBtn.setBackgroundResource(R.drawable.common_match_btn);
		} else {
			mUpdateVersionBtn.setBackgroundResource(R.drawable.common_n_match_btn);
		}
		
		//解析版本信息
		String dataInfo = WebViewUtil.loadData(this, "html/version.html").replace("${version}", des);
		WebViewUtil.loadDataWithBaseURL(mVersionDes, dataInfo);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.update_version_btn : manager.showDownloadDialog(0);break;
		}
	}
}
