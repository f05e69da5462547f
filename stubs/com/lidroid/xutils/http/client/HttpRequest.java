/* Stand-in for xUtils 2's HttpRequest (not served by any registry): only its nested HttpMethod,
 * the two request methods the app sends. */
package com.lidroid.xutils.http.client;

public final class HttpRequest {

	private HttpRequest() {
	}

	/**
	 * xUtils defines more methods, such as PUT, DELETE and HEAD; this stub has only GET and POST.
	 */
	public enum HttpMethod {
		GET, POST
	}
}
