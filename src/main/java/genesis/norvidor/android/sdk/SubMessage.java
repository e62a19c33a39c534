/*
 * Holder for one code and message pair from a response's sub-message list, with no logic of its
 * own.
 */
package genesis.norvidor.android.sdk;

/**
 * 子错误信息（多条错误时随响应返回）
 */
public class SubMessage implements ResponseResult {

	private String code;

	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
