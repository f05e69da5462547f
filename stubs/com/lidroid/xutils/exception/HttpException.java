/* Stand-in for xUtils 2's HttpException (not served by any registry): a failed request, either a
 * non-2xx answer (getStatusCode() holds the code) or an I/O failure (getStatusCode() is 0). */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int statusCode;

	public HttpException(int statusCode, String message) {
		super(message);
		this.statusCode = statusCode;
	}

	public HttpException(Throwable cause) {
		super(cause.toString(), cause);
		this.statusCode = 0;
	}

	/** The HTTP status of the answer, or 0 when no answer came. */
	public int getStatusCode() {
		return statusCode;
	}
}
