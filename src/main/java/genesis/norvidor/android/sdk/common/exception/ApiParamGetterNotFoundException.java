/*
 * Reports a type that lacks a getter, with its name filling {0}; the doubled apostrophe in the
 * pattern prints as a single one.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 请求实体类中缺少Get方法
 *
 */
public class ApiParamGetterNotFoundException extends ApiBusinessException {

	private static final ErrorCode PARAM_GETTER_NOT_FOUNT = new ErrorCode("-0012", "{0} don''t has Getter");
	
	public ApiParamGetterNotFoundException(String... value) {
		super(PARAM_GETTER_NOT_FOUNT, (Object[]) value);
	}
}
