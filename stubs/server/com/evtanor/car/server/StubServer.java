/*
 * Stand-in for the app's back end, which can't be had here: a small in-process HTTP server on
 * 127.0.0.1 (a free port) answering the paths the app calls, in the envelope the app reads
 * ({"code":"0000","msg":...,"data":...}). Replies are computed from what it stores (in memory,
 * seeded from the JSON files under stubs/server/data).
 */
package com.evtanor.car.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One path's handler: gets the exchange and the request body, returns the reply's JSON. */
    public interface Route {
        Object handle(HttpExchange exchange, String body) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/api/", this::dispatch);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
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
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Route route = routes.get(path);
        int status = 200;
        String reply;
        try {
            if (route == null) {
                status = 404;
                reply = "{\"code\":\"404\",\"msg\":\"no such path: " + path + "\"}";
            } else {
                Object r = route.handle(ex, body);
                reply = String.valueOf(r);
                Object st = ex.getAttribute("status");
                if (st instanceof Integer) {
                    status = (Integer) st;
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"code\":\"9999\",\"msg\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
