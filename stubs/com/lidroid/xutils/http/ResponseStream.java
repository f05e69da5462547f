/* Stand-in for xUtils 2's ResponseStream (not served by any registry): the answer to
 * HttpUtils.sendSync, an InputStream over its body (the error body for a non-2xx status)
 * that also tells the status code. */
package com.lidroid.xutils.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

public class ResponseStream extends InputStream {

	private final HttpURLConnection connection;
	private final int statusCode;
	private final InputStream body;

	/** Reads the status of a connection whose request has been sent (used by HttpUtils). */
	public ResponseStream(HttpURLConnection connection) throws IOException {
		this.connection = connection;
		this.statusCode = connection.getResponseCode();
		InputStream in = statusCode >= 200 && statusCode < 300
				? connection.getInputStream() : connection.getErrorStream();
		this.body = in != null ? in : new ByteArrayInputStream(new byte[0]);
	}

	public int getStatusCode() {
		return statusCode;
	}

	/** The whole body as text, in the charset the answer names (UTF-8 if none); closes the stream. */
	public String readString() throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = body.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), charset());
		} finally {
			close();
		}
	}

	private Charset charset() {
		String type = connection.getContentType();
		if (type != null) {
			for (String part : type.split(";")) {
				part = part.trim();
				if (part.regionMatches(true, 0, "charset=", 0, 8)) {
					try {
						return Charset.forName(part.substring(8).replace("\"", "").trim());
					} catch (RuntimeException unknownCharset) {
						break;
					}
				}
			}
		}
		return Charset.forName("UTF-8");
	}

	@Override
	public int read() throws IOException {
		return body.read();
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return body.read(b, off, len);
	}

	@Override
	public int available() throws IOException {
		return body.available();
	}

	@Override
	public void close() throws IOException {
		try {
			body.close();
		} finally {
			connection.disconnect();
		}
	}
}
