// Stand-in for the app backend https://www.service.example/v1 (cannot be had here): a small HTTP
// server on 127.0.0.1 that does the backend's work on the JSON data files of its folder. It
// registers devices and hands out api keys (devices.json), serves the recommended apps of an app
// code (recommended.json), the news categories of a language with one page of a category's news
// (categories.json, news.json) and the files they point to (files/), and stores the fields a device
// updates (devices.json). "{base}" in the data stands for the server's own address.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    private final File dir;
    private final HttpServer server;

    /** Serves the files of dir (read and written in place) on 127.0.0.1:port (0: any free port). */
    public BackendServer(File dir, int port) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    /** Copies the data folder (stubs/backend/data) to a new temporary folder and serves the copy. */
    public static BackendServer start(File data) throws IOException {
        File copy = Files.createTempDirectory("backend").toFile();
        copyTree(data, copy);
        return new BackendServer(copy, 0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/backend/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("backend at " + s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    public File dir() {
        return dir;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/v1".length());
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                File f = new File(new File(dir, "files"), new File(path.substring(7)).getName());
                if (!f.isFile()) throw new Failure(404, "no such file");
                body = Files.readAllBytes(f.toPath());
                type = f.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "POST only");
                Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String apiKey = ex.getRequestHeaders().getFirst("Apikey");
                JSONObject out;
                synchronized (this) {
                    switch (path) {
                        case "/register": out = register(form, ex.getRequestHeaders().getFirst("Clientkey")); break;
                        case "/recommended": out = recommended(form); break;
                        case "/news_by_cat_lang_id": out = news(form); break;
                        case "/updatefield": out = updateField(form, apiKey); break;
                        default: throw new Failure(404, "no such path");
                    }
                }
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/v1";
                body = out.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            body = error(f.getMessage());
        } catch (JSONException | NumberFormatException e) {
            status = 400;
            body = error(e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Stores the device under a new api key, or hands the same key to a device registered before. */
    private JSONObject register(Map<String, String> form, String clientKey) throws IOException, JSONException {
        String token = required(form, "device_token");
        String appCode = required(form, "app_code");
        JSONObject data = read("devices.json");
        JSONArray devices = data.getJSONArray("devices");
        JSONObject device = null;
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.getJSONObject(i);
            if (d.getString("app_code").equals(appCode) && d.optString("android_id").equals(form.get("android_id"))
                    && d.getString("device_token").equals(token)) device = d;
        }
        if (device == null) {
            device = new JSONObject();
            device.put("api_key", UUID.randomUUID().toString().replace("-", ""));
            device.put("fields", new JSONObject());
            devices.put(device);
        }
        for (Map.Entry<String, String> e : form.entrySet()) device.put(e.getKey(), e.getValue());
        device.put("client_key", clientKey == null ? "" : clientKey);
        write("devices.json", data);
        return new JSONObject().put("api_key", device.getString("api_key"));
    }

    private JSONObject recommended(Map<String, String> form) throws IOException, JSONException {
        JSONObject apps = read("recommended.json").optJSONObject(required(form, "app_code"));
        if (apps == null) throw new Failure(404, "unknown app_code");
        return apps;
    }

    /** The categories of the language, and the page (offset, limit) of the category's news, newest first. */
    private JSONObject news(Map<String, String> form) throws IOException, JSONException {
        String lang = required(form, "language_id");
        String category = required(form, "id");
        int limit = Integer.parseInt(required(form, "limit"));
        int offset = Integer.parseInt(required(form, "offset"));
        JSONArray categories = new JSONArray();
        JSONArray all = readArray("categories.json");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("language_id").equals(lang)) categories.put(all.getJSONObject(i));
        }
        List<JSONObject> matching = new ArrayList<>();
        JSONArray news = readArray("news.json");
        for (int i = 0; i < news.length(); i++) {
            JSONObject n = news.getJSONObject(i);
            if (n.getString("language_id").equals(lang) && String.valueOf(n.getInt("category_id")).equals(category)) matching.add(n);
        }
        Collections.sort(matching, (a, b) -> b.optString("created").compareTo(a.optString("created")));
        JSONArray page = new JSONArray();
        for (int i = Math.max(offset, 0); i < matching.size() && i < offset + limit; i++) page.put(matching.get(i));
        return new JSONObject().put("categories", categories)
                .put("response", new JSONObject().put("total_news", matching.size())).put("news", page);
    }

    /** Stores one field of the device that owns the api key. */
    private JSONObject updateField(Map<String, String> form, String apiKey) throws IOException, JSONException {
        String field = required(form, "field");
        String value = required(form, "value");
        JSONObject data = read("devices.json");
        JSONArray devices = data.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.getJSONObject(i);
            if (d.getString("api_key").equals(apiKey)) {
                d.getJSONObject("fields").put(field, value);
                write("devices.json", data);
                return new JSONObject().put("status", "updated").put(field, value);
            }
        }
        throw new Failure(401, "unknown api key");
    }

    private static String required(Map<String, String> form, String key) {
        String v = form.get(key);
        if (v == null || v.isEmpty()) throw new Failure(400, "missing " + key);
        return v;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private JSONObject read(String name) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    private JSONArray readArray(String name) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    private void write(String name, JSONObject data) throws IOException, JSONException {
        Files.write(new File(dir, name).toPath(), data.toString(2).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] error(String message) {
        return ("{\"error\":" + JSONObject.quote(String.valueOf(message)) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static void copyTree(File from, File to) throws IOException {
        to.mkdirs();
        for (File f : from.listFiles()) {
            File t = new File(to, f.getName());
            if (f.isDirectory()) copyTree(f, t);
            else Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
