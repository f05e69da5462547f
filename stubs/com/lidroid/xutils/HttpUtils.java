/* Stand-in for xUtils 2's HttpUtils (not served by any registry): real HTTP over
 * java.net.HttpURLConnection. sendSync answers on the calling thread; send and download work on a
 * background thread and call the RequestCallBack on the main thread. A non-2xx answer to send or
 * download goes to onFailure. */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

	private static final int DEFAULT_TIMEOUT_MS = 15000;
	private static final long LOADING_INTERVAL_MS = 100;

	/**
	 * An unbounded cached pool, so every request gets its own thread at once; xUtils' HttpUtils
	 * instead queues requests on a small fixed-size pool.
	 */
	private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "HttpUtils-worker");
			t.setDaemon(true);
			return t;
		}
	});

	private final int timeoutMs;

	public HttpUtils() {
		this(DEFAULT_TIMEOUT_MS);
	}

	/** timeoutMs bounds both connecting and each wait for data. */
	public HttpUtils(int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}

	/** Sends the request on this thread; the answer comes back whatever its status. */
	public ResponseStream sendSync(HttpMethod method, String url) throws HttpException {
		try {
			return new ResponseStream(open(method, url, null));
		} catch (IOException | RuntimeException e) {
			throw new HttpException(e);
		}
	}

	/**
	 * Returns nothing, where xUtils' send returns an HttpHandler through which the caller can
	 * cancel the request; a request sent here can't be cancelled.
	 */
	public void send(HttpMethod method, String url, RequestCallBack<String> callBack) {
		send(method, url, null, callBack);
	}

	/** Sends in the background; a 2xx body goes to onSuccess as a String, anything else to onFailure. */
	public void send(final HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				try {
					ResponseStream response = new ResponseStream(open(method, url, params));
					int status = response.getStatusCode();
					String body = response.readString();
					if (status >= 200 && status < 300) {
						postSuccess(main, callBack, body);
					} else {
						postFailure(main, callBack, statusError(status, url));
					}
				} catch (IOException | RuntimeException e) {
					postFailure(main, callBack, new HttpException(e));
				}
			}
		});
	}

	/**
	 * Saves url's body to the file target in the background, calling onLoading(total, current, false)
	 * as it goes (when the size is unknown, once at the end with total = current), then onSuccess
	 * with the File. autoResume is not supported: the file is always fetched whole (no caller resumes).
	 */
	public void download(final String url, final String target, final boolean autoResume,
			final RequestCallBack<File> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					File file = new File(target);
					connection = connect(HttpMethod.GET, url);
					int status = connection.getResponseCode();
					if (status < 200 || status >= 300) {
						postFailure(main, callBack, statusError(status, url));
						return;
					}
					long current = 0;
					long total = connection.getContentLength();
					File parent = file.getAbsoluteFile().getParentFile();
					if (parent != null && !parent.isDirectory()) {
						parent.mkdirs();
					}
					InputStream in = connection.getInputStream();
					// Truncates any existing target file, where xUtils, when autoResume is true,
					// asks for the rest with a Range header starting at the file's length and
					// appends to it.
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						long lastReport = 0;
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
							current += n;
							long now = System.currentTimeMillis();
							if (total > 0 && current < total && now - lastReport >= LOADING_INTERVAL_MS) {
								lastReport = now;
								postLoading(main, callBack, total, current);
							}
						}
					} finally {
						out.close();
						in.close();
					}
					postLoading(main, callBack, total > 0 ? total : current, current);
					postSuccess(main, callBack, file);
				} catch (IOException | RuntimeException e) {
					postFailure(main, callBack, new HttpException(e));
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		});
	}

	private HttpURLConnection connect(HttpMethod method, String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeoutMs);
		connection.setReadTimeout(timeoutMs);
		connection.setRequestMethod(method.name());
		return connection;
	}

	/** Opens the connection and sends the request; body parameters go only with a POST. */
	private HttpURLConnection open(HttpMethod method, String url, RequestParams params) throws IOException {
		HttpURLConnection connection = connect(method, url);
		if (method == HttpMethod.POST) {
			byte[] body = (params != null ? params.toFormBody() : "").getBytes("UTF-8");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
		}
		return connection;
	}

	private static HttpException statusError(int status, String url) {
		return new HttpException(status, "HTTP " + status + " from " + url);
	}

	private static <T> void postSuccess(Handler main, final RequestCallBack<T> callBack, final T result) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(new ResponseInfo<T>(result));
			}
		});
	}

	private static void postFailure(Handler main, final RequestCallBack<?> callBack, final HttpException error) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, error.getMessage());
			}
		});
	}

	private static void postLoading(Handler main, final RequestCallBack<?> callBack, final long total,
			final long current) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoading(total, current, false);
			}
		});
	}
}
