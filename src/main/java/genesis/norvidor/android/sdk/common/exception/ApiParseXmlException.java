/*
 * Wraps the cause of an XML parse failure with a fixed message under ErrorCode -0004.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 解析XML返回值
 *
 */
public class ApiParseXmlException extends ApiBusinessException {

	private static final ErrorCode PARSE_XML_ERROR = new ErrorCode("-0004", "解析[XML]返回值失败");

	public ApiParseXmlException(Throwable ex) {
		super(ex, PARSE_XML_ERROR);
	}
}
