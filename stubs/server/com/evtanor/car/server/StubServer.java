/*
 * Part of the stand-in for the app's back end, which can't be had here: a small in-process HTTP
 * server on 127.0.0.1 (a free port) answering the paths the app calls, in the envelope the app
 * reads ({"code":"0000","msg":...,"data":...}). Replies are computed from what it stores (in
 * memory, seeded from the JSON files under stubs/server/data).
 */
package com.evtanor.car.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class StubServer {

    /** One path's handler: gets the parsed request, returns the reply envelope (see {@link Reply}). */
    public interface Route {
        JsonElement handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final Auth auth;
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths answered without a session (log in, key, refresh, single sign-on). */
    private final Set<String> open = new HashSet<>();

    /** Seeds the store from stubs/server/data (relative to the project directory, where the start and tests run). */
    public StubServer() throws IOException {
        this(Paths.get("stubs", "server", "data"));
    }

    public StubServer(Path dataDir) throws IOException {
        store = Store.load(dataDir);
        auth = new Auth(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/api/", this::dispatch);

        AuthRoutes.register(this);
        UserRoutes.register(this);
        DictRoutes.register(this);
        HomeRoutes.register(this);
        BlobRoutes.register(this);
        MessageRoutes.register(this);
        CarPickerRoutes.register(this);
        RepaymentRoutes.register(this);
        FeedbackRoutes.register(this);
        OrderRoutes.register(this);
        FormRoutes.register(this);
        IntentScreenRoutes.register(this);
        AssetChangeRoutes.register(this);
        LoanRoutes.register(this);
        UploadRoutes.register(this);
        WorkItemRoutes.register(this);
        FinanceRoutes.register(this);
        LegacyApplyRoutes.register(this);
        SignRoutes.register(this);
    }

    public Store store() {
        return store;
    }

    public Auth auth() {
        return auth;
    }

    /** A path that needs a valid access token ("Authorization: Bearer TOKEN"); without one it answers 401. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for a path, or null (a later registration can wrap it). */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    /** A path answered without a session. */
    public void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** Every path under a prefix, answered by a raw handler without a session (files: bytes, not the JSON envelope). */
    public void openContext(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext("/api/" + prefix, handler);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app takes through the system property app.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        int status = 200;
        String reply;
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new Reply.HttpError(404, "no such path: " + path);
            }
            Request request = new Request(ex, path, body);
            request.raw = raw;
            // One request at a time touches the store.
            synchronized (store) {
                if (!open.contains(path)) {
                    request.session = auth.session(request.bearer());
                    if (request.session == null) {
                        throw new Reply.HttpError(401, "登录已失效，请重新登录");
                    }
                }
                reply = GSON.toJson(route.handle(request));
            }
        } catch (Reply.HttpError e) {
            status = e.status;
            reply = GSON.toJson(Reply.envelope(String.valueOf(e.status), e.getMessage(), null));
        } catch (Exception e) {
            status = 500;
            reply = GSON.toJson(Reply.envelope(Reply.FAIL, String.valueOf(e.getMessage()), null));
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
