/*
 * Base class for API responses holding a string code, a message and an optional list of
 * sub-messages. isError treats any code other than exactly "0" as an error.
 */
package genesis.norvidor.android.sdk;

import java.util.List;

/**
 * 接口响应基类：响应码、响应消息、子错误信息
 */
public abstract class AbstractGaltadexResponse implements GaltadexResponse {

	private String code;

	private String message;

	private List<SubMessage> subMessages;

	/**
	 * 响应码不为"0"即为错误
	 */
	public boolean isError() {
		// A null code also counts as an error, because the comparison is against the literal "0".
		return !"0".equals(code);
	}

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

	public List<SubMessage> getSubMessages() {
		return subMessages;
	}

	public void setSubMessages(List<SubMessage> subMessages) {
		this.subMessages = subMessages;
	}
}
