/*
 * Checked exception that wraps whatever the JSON mapper throws, so callers catch one type while
 * the cause is kept.
 */
package com.tormetra.android.json;

public class JsonMappingException extends Exception {

	private static final long serialVersionUID = 1L;

	public JsonMappingException() {
		super();
	}
	
	public JsonMappingException(String message) {
		super(message);
	}
	
	public JsonMappingException(Throwable cause) {
		super(cause);
	}
	
	public JsonMappingException(String message, Throwable cause) {
		super(message, cause);
	}
}
