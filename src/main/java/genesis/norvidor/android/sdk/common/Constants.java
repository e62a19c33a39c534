package genesis.norvidor.android.sdk.common;

/**
 * 公共变量类
 *
 */
public class Constants {
	
    /**
     * 使用 UTF-8编码信息
     */
    public static final String UTF8 = "UTF-8";
}
