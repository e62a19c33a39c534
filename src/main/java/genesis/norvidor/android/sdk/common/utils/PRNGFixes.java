/*
 * Seeds the OpenSSL random generator with 1024 bytes read from /dev/urandom, but only when SDK_INT
 * is 16 to 18; any other level returns at once. The native RAND_seed method is looked up and
 * invoked by reflection.
 */
package genesis.norvidor.android.sdk.common.utils;

import android.os.Build;

import java.io.DataInputStream;
import java.io.FileInputStream;

/**
 * Android 4.1~4.3 (API 16~18) 上 OpenSSL 随机数生成器未充分播种，生成的密钥可被预测。
 * 在这些版本上用 /dev/urandom 的数据为其播种；其他版本无需处理。
 */
public final class PRNGFixes {

	/**
	 * 应用修复
	 */
	public static void apply() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return;
		}
		try {
			byte[] seed = new byte[1024];
			DataInputStream in = new DataInputStream(new FileInputStream("/dev/urandom"));
			try {
				in.readFully(seed);
			} finally {
				// Closing in finally releases the file even when readFully throws.
				in.close();
			}
			Class.forName("org.apache.harmony.xnet.provider.jsse.NativeCrypto")
					.getMethod("RAND_seed", byte[].class).invoke(null, (Object) seed);
		} catch (Exception e) {
			throw new SecurityException("为 OpenSSL 随机数生成器播种失败", e);
		}
	}
}
