/*
 * Checks that RSAUtils can encrypt and decrypt text too long for one RSA block, with a new key
 * pair, under Robolectric.
 */
package genesis.norvidor.android.sdk.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 分段RSA加解密（RSAUtils 用到 android.util.Base64 与 Build，故在 Robolectric 下运行；不需要应用自身的初始化）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilsTest {

	@Test
	public void chunkedRoundTripKeepsLongChineseText() throws Exception {
		RSAUtils.RsaKey key = RSAUtils.genKeys();
		// The 2048-bit modulus sets the block size the chunking depends on, 256 bytes per RSA
		// block.
		assertEquals(2048, key.getPrivateKey().getModulus().bitLength());
		StringBuilder sb = new StringBuilder();
		// Thirty entries of 7 or 8 characters give 230 characters, which is 530 bytes in UTF-8, so
		// the text needs several blocks.
		for (int i = 0; i < 30; i++) {
			sb.append("投资金额").append(i).append("元;");
		}
		String text = sb.toString();

		// The public key goes through its Base64 form, so the round trip also covers
		// getPublicKey's parsing.
		String cipher = RSAUtils.encrypt(text, RSAUtils.getPublicKey(key.getPublicKeyBase64()));

		assertEquals(text, RSAUtils.decrypt(cipher, key.getPrivateKey()));
	}
}
