/*
 * Runs a local HTTP/1.1 and WebSocket server on 127.0.0.1. An accept loop hands each socket to a
 * pooled daemon thread. That thread reads requests in a keep-alive loop and passes them to
 * Backend, or switches the connection to WebSocket framing when the Upgrade header asks for it.
 * Open WebSocket connections and the text messages they send are kept in shared lists, which the
 * test helpers read and push through. stop() closes the listener, each WebSocket and each tracked
 * socket, then wakes the thread waiting in main.
 */
package com.zl.stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 替代服务端：代替 App 的后台（业务接口、升级 JSON 与 APK、日志收集、OSS 上传、WebSocket 推送）。
 * Stand-in for the app's backend, used by the job tests and by a hand-run app (README). It speaks plain
 * HTTP/1.1 (and the RFC 6455 WebSocket upgrade on /zlwebsocket/) on 127.0.0.1 from a raw server socket,
 * so it needs nothing beyond the JDK and Gson. Business state and routes live in {@link Backend}; seed
 * data comes from stubs/server/seed.json.
 *
 * <p>Run: {@code java -cp <classes>:<gson.jar> com.zl.stubserver.StubServer [port]} (default 8089), then
 * start the app with {@code -Dautopos.server=http://127.0.0.1:<port>}. A staff member approves a login QR
 * with {@code GET /staff/approve?username=zhangsan[&uuid=..][&menucode=..]} (the latest pending QR when
 * uuid is left out).
 *
 * <p>In-process: {@code StubServer s = StubServer.start(0); ... s.url(); s.approveLatestQr("zhangsan");
 * s.stop();}
 */
public final class StubServer {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final Backend backend;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final List<WsClient> wsClients = new CopyOnWriteArrayList<>();
    private final List<String> wsReceived = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    private StubServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        backend = new Backend(this);
        pool.execute(this::acceptLoop);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println("stub backend listening on " + server.url());
        System.out.println("  app setting : -Dautopos.server=" + server.url());
        System.out.println("  approve QR  : curl '" + server.url() + "/staff/approve?username=zhangsan'");
        System.out.println("  push log req: curl '" + server.url() + "/staff/push?msgtype=devicelog'");
        synchronized (server) {
            while (server.running) {
                server.wait();
            }
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** "http://127.0.0.1:PORT", the value for -Dautopos.server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (WsClient c : wsClients) {
            c.close();
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        pool.shutdownNow();
        synchronized (this) {
            notifyAll();
        }
    }

    /** Drops all state (sessions, orders, uploads, logs, shifts...) and reloads the seed. */
    public void reset() {
        backend.reset();
        wsReceived.clear();
    }

    // ------------------------------------------------------------------ helpers for tests

    /** uuid of the newest QR created by generateqrcode (or the legacy generate), null when none. */
    public String latestQrUuid() {
        return backend.latestQrUuid();
    }

    /** Staff approval of a login QR, as the staff phone app would do it. Returns the loginstatus set. */
    public String approveQr(String uuid, String username) {
        return approveQr(uuid, username, null);
    }

    /** Approval for a given menu code (null = login). Returns the loginstatus ("1" authorised .. "5"). */
    public String approveQr(String uuid, String username, String menucode) {
        return backend.approve(uuid, username, menucode, null);
    }

    /** Approves the newest pending QR. */
    public String approveLatestQr(String username) {
        return approveLatestQr(username, null);
    }

    public String approveLatestQr(String username, String menucode) {
        return backend.approve(null, username, menucode, null);
    }

    /** Sends a text frame to every connected WebSocket client; returns how many got it. */
    public int wsPush(String text) {
        int n = 0;
        for (WsClient c : wsClients) {
            if (c.sendText(text)) {
                n++;
            }
        }
        return n;
    }

    /** Sends a text frame to the clients connected with the given userid. */
    public int wsPushToUser(String userid, String text) {
        int n = 0;
        for (WsClient c : wsClients) {
            if (userid != null && userid.equals(c.query.get("userid")) && c.sendText(text)) {
                n++;
            }
        }
        return n;
    }

    /** Pushes {"msgtype":"devicelog"} (the log-upload request) to every connected device. */
    public int pushDeviceLog() {
        return wsPush(Backend.deviceLogMessage());
    }

    /** Query parameters (shopcode, branchcode, userid) of the open WebSocket connections. */
    public List<Map<String, String>> wsClients() {
        List<Map<String, String>> list = new ArrayList<>();
        for (WsClient c : wsClients) {
            if (c.open) {
                list.add(new LinkedHashMap<>(c.query));
            }
        }
        return list;
    }

    /** Text frames the clients sent. */
    public List<String> wsReceived() {
        return new ArrayList<>(wsReceived);
    }

    /** Stored OSS uploads: bucket, key, size, bytes (byte[]), contentType, callbackBody, time. */
    public List<Map<String, Object>> uploads() {
        return backend.uploads();
    }

    /** OSS callbacks received at /oss/callback (form fields of the callback body). */
    public List<Map<String, String>> ossCallbacks() {
        return backend.ossCallbacks();
    }

    /** Queries received by /log.php/collect/index. */
    public List<Map<String, String>> collectedLogs() {
        return backend.collectedLogs();
    }

    /** All orders: orderno, status (0 unpaid, 10 paid, 30 cancelled), bill, payments... */
    public List<Map<String, Object>> orders() {
        return backend.orders();
    }

    public Map<String, Object> order(String orderno) {
        return backend.order(orderno);
    }

    /** Shifts: billcode, deviceuniquecode, cashierid, starttime, endtime, open. */
    public List<Map<String, Object>> shifts() {
        return backend.shifts();
    }

    /** "METHOD /path?query" of every request, oldest first. */
    public List<String> requestLog() {
        return backend.requestLog();
    }

    /** Enables/disables a device (loginstatus "4" on confirmlogin/QR approval, B1 refused). */
    public void setDeviceEnabled(String deviceuniquecode, boolean enabled) {
        backend.setDeviceEnabled(deviceuniquecode, enabled);
    }

    /** Adds an open shift, e.g. one started yesterday, so the next B5 reports loginoutstatus "2". */
    public String addOpenShift(String deviceuniquecode, String cashierid, String starttime) {
        return backend.addOpenShift(deviceuniquecode, cashierid, starttime);
    }

    /**
     * Takes the services whose path contains pathPart out of service (true) or back (false): while
     * out, they answer HTTP 503 as an overloaded gateway does. reset() brings all back.
     */
    public void setUnavailable(String pathPart, boolean unavailable) {
        backend.setUnavailable(pathPart, unavailable);
    }

    /** Changes the update JSON (version, force, matchcodes); the url stays /app.apk. */
    public void setUpdate(String version, boolean force, String matchcodes) {
        backend.setUpdate(version, force, matchcodes);
    }

    // ------------------------------------------------------------------ HTTP transport

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = serverSocket.accept();
                sockets.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void serve(Socket socket) {
        try {
            socket.setTcpNoDelay(true);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (running) {
                Request req = readRequest(in, out);
                if (req == null) {
                    break;
                }
                if ("websocket".equalsIgnoreCase(req.header("upgrade"))) {
                    upgradeWebSocket(req, socket, in, out);
                    return;
                }
                Response resp;
                try {
                    resp = backend.handle(req);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    resp = Response.json(500, "{\"success\":\"-1\",\"errorCode\":\"500\",\"errorMsg\":\"" + e + "\"}");
                }
                boolean close = "close".equalsIgnoreCase(req.header("connection"));
                writeResponse(out, resp, close, "HEAD".equals(req.method));
                if (close) {
                    break;
                }
            }
        } catch (IOException ignored) {
        } finally {
            sockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                buf.write(b);
            }
        }
        if (b == -1 && buf.size() == 0) {
            return null;
        }
        return buf.toString("ISO-8859-1");
    }

    private static Request readRequest(InputStream in, OutputStream out) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            return null;
        }
        Request req = new Request();
        req.method = parts[0].toUpperCase(Locale.ROOT);
        String target = parts[1];
        int q = target.indexOf('?');
        req.rawPath = q < 0 ? target : target.substring(0, q);
        req.rawQuery = q < 0 ? "" : target.substring(q + 1);
        req.path = decode(req.rawPath);
        req.query = parseQuery(req.rawQuery);
        String h;
        while ((h = readLine(in)) != null && !h.isEmpty()) {
            int c = h.indexOf(':');
            if (c > 0) {
                // A repeated header name overwrites the earlier value here, so the last one wins,
                // whereas HTTP/1.1 treats repeated fields as one comma-joined list.
                req.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
        }
        if ("100-continue".equalsIgnoreCase(req.header("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(req.header("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    break;
                }
                int semi = size.indexOf(';');
                int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
                if (n == 0) {
                    while ((h = readLine(in)) != null && !h.isEmpty()) {
                        // trailers are ignored
                    }
                    break;
                }
                copy(in, body, n);
                readLine(in);
            }
        } else if (req.header("content-length") != null) {
            copy(in, body, Long.parseLong(req.header("content-length")));
        }
        req.body = body.toByteArray();
        return req;
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, long n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("unexpected end of body");
            }
            out.write(buf, 0, r);
            n -= r;
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Query string to name -> values (in order); '+' means a space as in form encoding. */
    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (Exception ignored) {
            }
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static void writeResponse(OutputStream out, Response resp, boolean close, boolean head) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(resp.status).append(' ').append(reason(resp.status)).append("\r\n");
        for (Map.Entry<String, String> e : resp.headers.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        sb.append("Content-Length: ").append(resp.body.length).append("\r\n");
        sb.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        if (!head) {
            out.write(resp.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 101: return "Switching Protocols";
            case 400: return "Bad Request";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 503: return "Service Unavailable";
            // Codes not listed, such as the 500 sent when a handler throws, go out with the reason
            // phrase "Status"; HTTP clients ignore the reason phrase.
            default: return "Status";
        }
    }

    // ------------------------------------------------------------------ WebSocket (RFC 6455)

    private void upgradeWebSocket(Request req, Socket socket, InputStream in, OutputStream out) throws IOException {
        backend.logRequest(req);
        String key = req.header("sec-websocket-key");
        // Any path starting with /zlwebsocket is accepted. Sec-WebSocket-Version is never checked
        // and no subprotocol or extension is negotiated, whereas RFC 6455 has a server refuse a
        // version it does not support.
        if (!req.path.startsWith("/zlwebsocket") || key == null) {
            writeResponse(out, Response.text(404, "no websocket here"), true, false);
            return;
        }
        String accept;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            accept = Base64.getEncoder().encodeToString(sha1.digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        WsClient client = new WsClient(socket, out);
        for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
            client.query.put(e.getKey(), e.getValue().get(0));
        }
        wsClients.add(client);
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (running && client.open) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                int opcode = b0 & 0x0F;
                boolean fin = (b0 & 0x80) != 0;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted and read as they are, whereas RFC 6455 has a
                // server fail the connection when a client frame is not masked.
                if ((b1 & 0x80) != 0) {
                    readFully(in, mask);
                }
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if ((b1 & 0x80) != 0) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                if (opcode == 0x8) {
                    client.sendFrame(0x8, payload);
                    break;
                } else if (opcode == 0x9) {
                    client.sendFrame(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if (fin) {
                        wsReceived.add(message.toString("UTF-8"));
                        message.reset();
                    }
                }
            }
        } catch (SocketException ignored) {
        } finally {
            client.close();
            wsClients.remove(client);
        }
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int r = in.read(buf, off, buf.length - off);
            if (r < 0) {
                throw new IOException("websocket closed");
            }
            off += r;
        }
    }

    /** One WebSocket connection; server frames are unmasked. */
    private static final class WsClient {
        final Socket socket;
        final OutputStream out;
        final Map<String, String> query = new LinkedHashMap<>();
        volatile boolean open = true;

        WsClient(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        boolean sendText(String text) {
            return sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized boolean sendFrame(int opcode, byte[] payload) {
            if (!open) {
                return false;
            }
            try {
                ByteArrayOutputStream f = new ByteArrayOutputStream();
                f.write(0x80 | opcode);
                if (payload.length < 126) {
                    f.write(payload.length);
                } else if (payload.length < 65536) {
                    f.write(126);
                    f.write(payload.length >> 8);
                    f.write(payload.length & 0xFF);
                } else {
                    f.write(127);
                    for (int i = 7; i >= 0; i--) {
                        f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
                    }
                }
                f.write(payload);
                out.write(f.toByteArray());
                out.flush();
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            open = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ------------------------------------------------------------------ request / response

    /** A parsed HTTP request. */
    static final class Request {
        String method;
        String rawPath;
        String path;
        String rawQuery;
        Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** First value of a query parameter, null when absent. */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            List<String> v = query.get(name);
            return v == null ? Collections.<String>emptyList() : v;
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An HTTP response with its headers and body. */
    static final class Response {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.body = body;
            if (contentType != null) {
                headers.put("Content-Type", contentType);
            }
        }

        static Response json(int status, String json) {
            return new Response(status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
