/*
 * Plain holder that carries a service-layer result to the UI: a success flag, a code, a message,
 * the server response object and any exception. Callers check isResult first, then show getMessage
 * on failure or cast getResponseObj on success. No field is checked or set by default beyond
 * Java's false, 0 and null.
 */
package com.norvidor.util;

/**
 * 服务层返回给界面的结果
 */
public class DataResponse {

	/** true:业务成功 */
	private boolean result;
	/** 响应代码(0为成功) */
	private int code;
	/** 响应信息 */
	private String message;
	/** 服务端响应对象 */
	private Object responseObj;
	/** 请求中抛出的异常 */
	private RuntimeException ex;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getResponseObj() {
		return responseObj;
	}

	public void setResponseObj(Object responseObj) {
		this.responseObj = responseObj;
	}

	public RuntimeException getEx() {
		return ex;
	}

	public void setEx(RuntimeException ex) {
		this.ex = ex;
	}
}
