package com.norvidor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvidor.GaltaDexApplication;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.util.DataResponse;

import org.junit.Test;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;
import genesis.norvidor.android.sdk.common.exception.ApiLoginTimeoutException;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;

import stubs.server.LendingServer;

/**
 * SDK 协议的出错路径：服务端不认会话（440）时重开会话，会话未登录（not-login）时用存下的用户悄悄重新登录
 */
public class ProtocolTest extends ServiceTestCase {

	/** 服务端重启后旧会话答 440，客户端重开会话，调用照样成功 */
	@Test
	public void unknownSessionIsOpenedAgain() throws Exception {
		ok(UserBankService.getBankList());
		LendingServer old = server;
		server = LendingServer.start(0).applySettings();
		old.stop();
		ok(UserBankService.getBankList());
		String mobile = register(newMobile(), PWD);
		assertEquals(mobile, login(mobile, PWD).getMobile());
	}

	/** 新会话里没有登录的用户：存有用户时重新登录后调用成功，没有时以登录失效告终 */
	@Test
	public void notLoginLogsInAgainWithStoredUser() throws Exception {
		String mobile = register(newMobile(), PWD);
		UserInfo user = login(mobile, PWD);
		DefaultGaltadexClient.clean();
		DataResponse res = UserService.getRemoteUserInfo();
		ok(res);
		assertEquals(user.getId(), ((AndroidUserGetByIdResponse) res.getResponseObj()).getData().getId().intValue());

		DefaultGaltadexClient.clean();
		GaltaDexApplication.instance.getUser().setPassword(null);
		res = UserService.getRemoteUserInfo();
		assertFalse(res.isResult());
		assertTrue(res.getEx() instanceof ApiLoginTimeoutException);
		assertEquals(2, res.getCode());
		assertEquals("登录已失效", res.getMessage());
	}
}
