/*
 * Part of the stand-in for the app's back end: stored files, as the app shows them.
 *   GET apply/upload/getBlob/{fileType}/{fileId}  -> the file's bytes (no session: the image loader
 *       and the app's own downloads send no token); 404 when the store holds no such file.
 * The files live in the store's "files" table: {fileId, fileType, fileName, path | content}, where
 * path names a seed file under stubs/server/data (files.json) and content is base64 (files other
 * routes store, through put()).
 */
package com.evtanor.car.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class BlobRoutes {

    static final String PREFIX = "apply/upload/getBlob/";

    private static final Map<String, String> TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "pdf", "application/pdf");

    private BlobRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.openContext(PREFIX, ex -> serve(store, ex));
    }

    /** Stores a file; returns its fileId (shown by the app as getBlob/{fileType}/{fileId}). */
    static String put(Store store, String fileType, String fileName, byte[] bytes) {
        JsonObject f = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "");
        f.addProperty("fileId", id);
        f.addProperty("fileType", fileType);
        f.addProperty("fileName", fileName);
        f.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        f.addProperty("createTime", Store.now());
        store.table("files").add(f);
        return id;
    }

    /** A stored file's bytes, or null. */
    static byte[] bytes(Store store, JsonObject f) throws IOException {
        String content = Store.str(f, "content");
        if (content != null) {
            return Base64.getDecoder().decode(content);
        }
        String path = Store.str(f, "path");
        return path == null ? null : Files.readAllBytes(store.dataFile(path));
    }

    private static void serve(Store store, HttpExchange ex) throws IOException {
        // {fileType}/{fileId}: the id is the last part of the path
        String rest = ex.getRequestURI().getPath().substring(("/api/" + PREFIX).length());
        String[] parts = rest.split("/");
        String id = parts[parts.length - 1];
        byte[] out;
        String name = null;
        String type = null;
        synchronized (store) {
            List<JsonObject> files = store.table("files");
            JsonObject f = Store.find(files, "fileId", id);
            out = f == null || !HomeRoutes.live(f) ? null : bytes(store, f);
            if (f != null) {
                name = Store.str(f, "fileName");
                type = Store.str(f, "fileType");
            }
        }
        int status = 200;
        if (out == null) {
            status = 404;
            out = "no such file".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", status == 200 ? contentType(name, type) : "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** By the file name's extension, else by a fileType that names one (jpg, png, pdf). */
    private static String contentType(String name, String fileType) {
        String n = name == null ? "" : name.toLowerCase();
        String ext = n.lastIndexOf('.') >= 0 ? n.substring(n.lastIndexOf('.') + 1) : "";
        if (!TYPES.containsKey(ext) && fileType != null) {
            ext = fileType.toLowerCase();
        }
        return TYPES.getOrDefault(ext, "application/octet-stream");
    }
}
