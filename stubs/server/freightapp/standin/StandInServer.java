/*
 * Stand-in for the freight platform's backend and the outside services the app calls, which can't
 * be had here. An HTTP server on 127.0.0.1 (port 0; OkHttp's MockWebServer as the transport) with
 * an in-memory store; each endpoint the app calls answers
 * {"code":..,"msg":..,"data":..} in the shape its *Response class reads, computed from what was
 * sent. The app is pointed at it by the system property "freightapp.api" (see NetWork).
 */
package freightapp.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer {
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_FAIL = "2";
    public static final String CODE_INVALID = "2000";

    /** One endpoint: answers the data of a success, or throws ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    /** Data an endpoint answers at the top level of the answer, beside code and msg, not under "data". */
    public static class TopLevel extends JSONObject {
    }

    /** A failing answer with its code and msg. */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(CODE_FAIL, msg);
        }
    }

    /** One file part of a multipart body. */
    public static class Part {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** What the app sent: method, path, headers, params (query, form, JSON or multipart text parts) and files. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new HashMap<>();
        public final JSONObject params = new JSONObject(new LinkedHashMap<>());
        public final List<Part> files = new ArrayList<>();
        final StandInServer server;

        Call(StandInServer server, String method, String path) {
            this.server = server;
            this.method = method;
            this.path = path;
        }

        public String token() {
            return headers.get("x-access-token");
        }

        public String string(String key) throws ApiError {
            String value = params.getString(key);
            if (value == null || value.isEmpty()) throw new ApiError(CODE_INCONFORMITY, "缺少参数" + key);
            return value;
        }

        public int integer(String key, int fallback) {
            Integer value = params.getInteger(key);
            return value == null ? fallback : value;
        }

        /** The user the token header names; code 2000 when there is none or it is unknown. */
        public Store.User user() throws ApiError {
            Store.User user = server.store.userByToken(token());
            if (user == null) throw new ApiError(CODE_INVALID, "登录已失效，请重新登录");
            return user;
        }
    }

    public static final String CODE_INCONFORMITY = "3000";

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<Call> log = new ArrayList<>();
    private MockWebServer http;

    public StandInServer() {
        Apis.register(this);
    }

    /** Adds an endpoint for a path below /api (e.g. "/account/login"). */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public StandInServer start() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() {
        try {
            if (http != null) http.shutdown();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** How many calls of the path reached the server. */
    public synchronized int callCount(String path) {
        int count = 0;
        for (Call call : log) if (call.path.equals(path)) count++;
        return count;
    }

    /** The last call that reached the server. */
    public synchronized Call lastCall() {
        return log.isEmpty() ? null : log.get(log.size() - 1);
    }

    private MockResponse serve(RecordedRequest request) {
        String rawPath = request.getPath();
        int q = rawPath.indexOf('?');
        String path = q < 0 ? rawPath : rawPath.substring(0, q);
        if (path.startsWith("http://") || path.startsWith("https://")) path = path.substring(path.indexOf('/', 8));
        byte[] file = store.files.get(path.substring(1));
        if (file != null) return new MockResponse().setBody(new Buffer().write(file));
        if (path.startsWith("/api/")) path = path.substring(4);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());

        try {
            Call call = new Call(this, request.getMethod(), path);
            for (String name : request.getHeaders().names()) call.headers.put(name.toLowerCase(), request.getHeader(name));
            if (q >= 0) parseQuery(rawPath.substring(q + 1), call.params);
            parseBody(request.getBody().readByteArray(), request.getHeader("Content-Type"), call);
            synchronized (this) {
                log.add(call);
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) throw new ApiError("未知接口" + path);

            Object data;
            synchronized (store) {
                data = endpoint.handle(call);
            }
            answer.put("code", CODE_SUCCESS);
            answer.put("msg", "操作成功");
            if (data instanceof TopLevel) answer.putAll((TopLevel) data);
            else answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", CODE_FAIL);
            answer.put("msg", "服务器错误: " + e);
        }

        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(JSON.toJSONString(answer));
    }

    private static void parseQuery(String raw, JSONObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static void parseBody(byte[] body, String type, Call call) {
        if (body.length == 0) return;
        type = type == null ? "" : type;

        if (type.startsWith("application/json")) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) call.params.putAll((JSONObject) json);
            else call.params.put("body", json);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        }
    }

    /** multipart/form-data: text parts become params, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);

        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 2 <= body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");

            if (fileName != null) {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
                }
                call.files.add(new Part(name, fileName, contentType, content));
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = headers.indexOf('"', i) + 1;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
