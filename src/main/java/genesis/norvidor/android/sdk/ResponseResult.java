package genesis.norvidor.android.sdk;

/**
 * 项目响应协议类
 * <P>
 * 定义项目响应协议响应码，返回消息信息
 * <P>
 */
public interface ResponseResult {

	/**
	 * 获取响应代码
	 */
	public String getCode();

	/**
	 * 获取响应消息
	 */
	public String getMessage();
}
