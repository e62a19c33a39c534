/*
 * Shows a read-only profile. initView binds the header and five text fields once, and onResume
 * calls initData on every return to the screen, so the UserService callback refills them with
 * fresh data. The account name is shown as-is, while the real name, ID card, phone and email each
 * pass through a matching Utils masking helper.
 */
package com.norvidor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.IUserInfoHandle;
import com.norvidor.service.UserService;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

public class UserInfoManagerActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView userAccount, userRealName, userIdCard, userPhone,
			userEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.userinfo_mg);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	public void initView() {
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_01, false, null);
		userAccount = (TextView) findViewById(R.id.user_account);
		userRealName = (TextView) findViewById(R.id.user_realname);
		userIdCard = (TextView) findViewById(R.id.user_idcard);
		userPhone = (TextView) findViewById(R.id.user_phone);
		userEmail = (TextView) findViewById(R.id.user_email);
	}

	private void initData() {
		// Refetches on every resume, so values changed in the verification screens appear as soon
		// as the user comes back.
		UserService.updateUserInfo(this, true, new IUserInfoHandle(){
			@Override
			public void handle(UserInfo userInfo) {
				// Only the account name is shown unmasked; the other four values go through Utils
				// replace helpers.
				userAccount.setText(userInfo.getUsername());
				userRealName.setText(Utils.replaceName(userInfo.getRealName()));
				userIdCard.setText(Utils.replaceIDCard(userInfo.getIdcard()));
				userPhone.setText(Utils.replaceTel(userInfo.getMobile()));
				userEmail.setText(Utils.replaceEmail(userInfo.getEmail()));
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

}
