package genesis.norvidor.android.sdk;

/**
 * 终端平台Platform定义类
 */
public final class Platform {

	/**
	 * 微信
	 */
	public static final int WeiXin = 1;

	/**
	 * AndroidPhone
	 */
	public static final int AndroidPhone = 1 << 1;

	/**
	 * AndroidPad
	 */
	public static final int AndroidPad = 1 << 2;

	/**
	 * Android
	 */
	public static final int Android = AndroidPhone | AndroidPad;

	/**
	 * Iphone
	 */
	public static final int Iphone = 1 << 3;

	/**
	 * Ipad
	 */
	public static final int Ipad = 1 << 4;

	/**
	 * Ios
	 */
	public static final int Ios = Iphone | Ipad;
}
