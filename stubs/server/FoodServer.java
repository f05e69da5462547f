/* Stand-in for the app's content server (AppConstants.baseUrl), which can't be had: an HTTP server on
 * 127.0.0.1 answering the paths the app calls. Every answer is computed from the request and the data in
 * stubs/server/food-data.json: the start ad (and its image, a PNG of the ad's colour), the install report
 * and feedback (md5 sign checked, parameters recorded), the version and its download, the hot keywords,
 * and the HTML pages of articles ("raiders") and foods, filtered by uid (likes) and key (search).
 * Alone: FoodServer <port>; in tests: FoodServer.start(0). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class FoodServer {

	public final JsonObject data;
	private final HttpServer http;
	private final Map<String, List<Map<String, String>>> received = new HashMap<>();

	private FoodServer(HttpServer http, JsonObject data) {
		this.http = http;
		this.data = data;
	}

	/** Starts on 127.0.0.1:port (0: a free port) with the data of stubs/server/food-data.json. */
	public static FoodServer start(int port) {
		try (Reader in = new InputStreamReader(new FileInputStream("stubs/server/food-data.json"), StandardCharsets.UTF_8)) {
			HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			FoodServer server = new FoodServer(http, JsonParser.parseReader(in).getAsJsonObject());
			http.createContext("/", server::handle);
			http.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "FoodServer");
				t.setDaemon(true);
				return t;
			}));
			http.start();
			return server;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		System.out.println("content server at " + start(Integer.parseInt(args[0])).baseUrl());
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	/** The parameters (query and form body) of each request received on path, in order. */
	public List<Map<String, String>> received(String path) {
		synchronized (received) {
			return new ArrayList<>(received.getOrDefault(trim(path), new ArrayList<>()));
		}
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = trim(ex.getRequestURI().getPath());
		Map<String, String> p = new LinkedHashMap<>();
		parse(ex.getRequestURI().getRawQuery(), p);
		parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
		synchronized (received) {
			received.computeIfAbsent(path, k -> new ArrayList<>()).add(p);
		}
		try {
			answer(ex, path, p);
		} catch (RuntimeException e) { // a malformed parameter
			send(ex, 400, "text/plain; charset=utf-8", "bad request: " + e);
		}
	}

	private void answer(HttpExchange ex, String path, Map<String, String> p) throws IOException {
		String base = baseUrl();
		JsonObject ad = data.getAsJsonObject("ad");
		JsonObject version = data.getAsJsonObject("version");
		String uid = p.getOrDefault("uid", "");
		String key = p.getOrDefault("key", "");
		String[] parts = path.split("/");
		switch (path) {
		case "api/start_add": {
			int type = Integer.parseInt(p.get("type"));
			JsonObject out = new JsonObject();
			if (ad != null) {
				if (ad.has("url"))
					out.addProperty("url", base + ad.get("url").getAsString());
				if (ad.has("ad_name"))
					out.add("ad_name", ad.get("ad_name"));
				if (ad.has("content_img"))
					out.addProperty("content_img", base + "img/" + type + "/" + ad.get("content_img").getAsString());
			}
			send(ex, 200, "application/json; charset=utf-8", ad == null ? "" : out.toString());
			return;
		}
		case "api/appinstall":
			if (signed(ex, p, "idfa", data.get("appKey").getAsString(), "mac", "type"))
				send(ex, 200, "application/json; charset=utf-8", "{\"code\":200,\"idfa\":\"" + p.get("idfa")
						+ "\",\"reports\":" + received(path).size() + "}");
			return;
		case "feedback/index":
			if (signed(ex, p, "contacts", data.get("signSalt").getAsString(), "content"))
				send(ex, 200, "text/plain; charset=utf-8",
						"谢谢" + p.get("contacts") + ",您的第" + received(path).size() + "条意见已收到");
			return;
		case "api/check_update": {
			JsonObject out = new JsonObject();
			out.add("versionCode", version.get("versionCode"));
			out.addProperty("downloadurl", base + "download/" + version.get("file").getAsString());
			out.add("desc", version.get("desc"));
			send(ex, 200, "application/json; charset=utf-8", out.toString());
			return;
		}
		case "api/search_hot": {
			JsonObject out = new JsonObject();
			JsonArray hot = data.getAsJsonArray("hot");
			for (int i = 0; i < hot.size(); i++) {
				JsonObject h = hot.get(i).getAsJsonObject(), entry = new JsonObject();
				entry.add("title", h.get("title"));
				entry.addProperty("url", base + "search/food?uid=&key=" + URLEncoder.encode(h.get("title").getAsString(), "UTF-8"));
				entry.add("color", h.get("color"));
				out.add(String.valueOf(i + 1), entry);
			}
			send(ex, 200, "application/json; charset=utf-8", out.toString());
			return;
		}
		case "hot/raiders":
		case "hot/food":
			page(ex, parts[1].equals("food") ? "热门美食" : "热门攻略", items(parts[1], "", null), uid);
			return;
		case "like/raiders":
		case "like/food":
			page(ex, "我喜欢的" + (parts[1].equals("food") ? "美食" : "攻略"), items(parts[1], "", uid), uid);
			return;
		case "search/raiders":
		case "search/food":
			page(ex, "搜索“" + key + "”", items(parts[1], key, null), uid);
			return;
		case "column/index": {
			Map<String, List<JsonObject>> columns = new LinkedHashMap<>();
			for (String kind : new String[] { "raiders", "food" })
				for (JsonObject item : items(kind, "", null))
					columns.computeIfAbsent(item.get("column").getAsString(), k -> new ArrayList<>()).add(item);
			StringBuilder html = new StringBuilder();
			for (Map.Entry<String, List<JsonObject>> column : columns.entrySet())
				html.append("<h2>").append(escape(column.getKey())).append(" (").append(column.getValue().size()).append(")</h2>");
			send(ex, 200, "text/html; charset=utf-8", html("分类", html.toString()));
			return;
		}
		case "login/out":
			send(ex, 200, "text/html; charset=utf-8", html("退出登录", "<p>" + escape(uid) + " 已退出</p>"));
			return;
		default:
		}
		if (parts.length == 3 && parts[0].equals("img") && ad != null && ad.has("content_img")
				&& parts[2].equals(ad.get("content_img").getAsString())) {
			// the ad's image, sized for the width bucket asked for (43, 53 or 169)
			int type = Integer.parseInt(parts[1]);
			sendBytes(ex, 200, "image/png", png(Integer.parseInt(ad.get("color").getAsString().substring(1), 16), type * 4, type * 7));
		} else if (parts.length == 2 && parts[0].equals("download") && parts[1].equals(version.get("file").getAsString())) {
			byte[] line = ("food versionCode " + version.get("versionCode").getAsInt() + "\n").getBytes(StandardCharsets.UTF_8);
			byte[] file = new byte[version.get("size").getAsInt()];
			for (int i = 0; i < file.length; i++)
				file[i] = line[i % line.length];
			sendBytes(ex, 200, "application/vnd.android.package-archive", file);
		} else {
			send(ex, 404, "text/plain; charset=utf-8", "no such page: " + path);
		}
	}

	/** Checks sign = md5(p[signed] + salt) with the other required parameters present: 400/403 when not. */
	private boolean signed(HttpExchange ex, Map<String, String> p, String signed, String salt, String... required)
			throws IOException {
		for (String name : required)
			if (p.get(name) == null) {
				send(ex, 400, "text/plain; charset=utf-8", "missing " + name);
				return false;
			}
		if (p.get(signed) == null || p.get("sign") == null) {
			send(ex, 400, "text/plain; charset=utf-8", "missing " + signed + " or sign");
			return false;
		}
		if (!p.get("sign").equals(md5(p.get(signed) + salt))) {
			send(ex, 403, "text/plain; charset=utf-8", "wrong sign");
			return false;
		}
		return true;
	}

	/** The items of data[kind] whose title or keys contain key and, when uid is given, that uid likes. */
	private List<JsonObject> items(String kind, String key, String uid) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray(kind)) {
			JsonObject item = e.getAsJsonObject();
			boolean found = item.get("title").getAsString().contains(key);
			for (JsonElement k : item.getAsJsonArray("keys"))
				found |= k.getAsString().contains(key);
			if (found && (uid == null || likes(item, uid)))
				out.add(item);
		}
		return out;
	}

	private static boolean likes(JsonObject item, String uid) {
		for (JsonElement u : item.getAsJsonArray("likes"))
			if (u.getAsString().equals(uid))
				return true;
		return false;
	}

	private void page(HttpExchange ex, String title, List<JsonObject> items, String uid) throws IOException {
		StringBuilder body = new StringBuilder("<ul>");
		for (JsonObject item : items)
			body.append("<li id=\"").append(item.get("id").getAsInt()).append("\">").append(escape(item.get("title").getAsString()))
					.append(likes(item, uid) ? " ♥" : "").append("</li>");
		body.append("</ul>").append(items.isEmpty() ? "<p>暂无内容</p>" : "");
		send(ex, 200, "text/html; charset=utf-8", html(title, body.toString()));
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
				+ escape(title) + "</h1>" + body + "</body></html>";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A width x height PNG of one RGB colour. */
	private static byte[] png(int rgb, int width, int height) throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
			byte[] row = new byte[1 + 3 * width]; // filter byte 0, then RGB
			for (int x = 0; x < width; x++) {
				row[1 + 3 * x] = (byte) (rgb >> 16);
				row[2 + 3 * x] = (byte) (rgb >> 8);
				row[3 + 3 * x] = (byte) rgb;
			}
			for (int y = 0; y < height; y++)
				z.write(row);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(out, "IDAT", pixels.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
		byte[] typed = ByteBuffer.allocate(4 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
		CRC32 crc = new CRC32();
		crc.update(typed);
		out.write(ByteBuffer.allocate(4).putInt(body.length).array());
		out.write(typed);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void parse(String form, Map<String, String> into) throws IOException {
		if (form == null || form.isEmpty())
			return;
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.isEmpty())
				continue;
			into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static String trim(String path) {
		return path.replaceAll("^/+|/+$", "");
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		sendBytes(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void sendBytes(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
