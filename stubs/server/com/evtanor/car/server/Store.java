/*
 * Part of the stand-in for the app's back end: what it stores, in memory, seeded at start from
 * the JSON files under stubs/server/data:
 *   users.json          users (username, password, real name, phone, dept, channelId, role codes, hostToken)
 *   roles.json          roles (id, roleCode, roleName)
 *   channels.json       channels (channelId, channelFullName, channelBelong, choiceCardealerSwitch, agreementEndDate ...)
 *   dictionaries.json   dictionaries by type: {"type": [{"value","title"}, ...]}
 * and, when their files exist (later work adds them), announcements, pictures, applications
 * (one record per application, keyed by applyNo, with its list fields: applyStatus, channelId,
 * custName, createBy, applyReporter, businessType, createTime ...) and contracts (loan contracts:
 * contractNo, applyNo, contractApplyStatus, channelId, custName, loanAmt, lendingFirstDate ...).
 * Records are Gson JsonObjects; the routes filter, count and page them.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public final List<JsonObject> users;
    public final List<JsonObject> roles;
    public final List<JsonObject> channels;
    public final JsonObject dictionaries;
    public final List<JsonObject> announcements;
    public final List<JsonObject> pictures;
    public final List<JsonObject> applications;
    public final List<JsonObject> contracts;

    private final Path dir;
    private final Map<String, List<JsonObject>> tables = new java.util.HashMap<>();

    /** Any other table: seeded from NAME.json under the data folder when it exists, else empty; kept in memory. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            try {
                return list(dir, n + ".json", false);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private Store(Path dir) throws IOException {
        this.dir = dir;
        users = list(dir, "users.json", true);
        roles = list(dir, "roles.json", true);
        channels = list(dir, "channels.json", true);
        dictionaries = read(dir.resolve("dictionaries.json")).getAsJsonObject();
        announcements = list(dir, "announcements.json", false);
        pictures = list(dir, "pictures.json", false);
        applications = list(dir, "applications.json", false);
        contracts = list(dir, "contracts.json", false);
    }

    /** A file under the data folder (seed files the routes serve). */
    public Path dataFile(String name) {
        return dir.resolve(name);
    }

    public static Store load(Path dir) throws IOException {
        return new Store(dir);
    }

    private static List<JsonObject> list(Path dir, String name, boolean required) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        Path file = dir.resolve(name);
        if (!required && !Files.exists(file)) {
            return out;
        }
        for (JsonElement e : read(file).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    // ---- look-ups ----

    public JsonObject user(String username) {
        return find(users, "username", username);
    }

    public JsonObject userById(String userId) {
        return find(users, "userId", userId);
    }

    public JsonObject channel(String channelId) {
        return find(channels, "channelId", channelId);
    }

    /** The user's channel, or null. */
    public JsonObject channelOf(JsonObject user) {
        return channel(str(user, "channelId"));
    }

    /** The role records the user holds, in the order of the user's role codes. */
    public List<JsonObject> rolesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : roleCodes(user)) {
            JsonObject r = find(roles, "roleCode", code);
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    public Set<String> roleCodes(JsonObject user) {
        Set<String> out = new LinkedHashSet<>();
        JsonArray a = user.getAsJsonArray("roles");
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** A user's real name by username, or null. */
    public String realName(String username) {
        JsonObject u = user(username);
        return u == null ? null : str(u, "userRealName");
    }

    public static JsonObject find(List<JsonObject> rows, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : rows) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    // ---- helpers for the routes ----

    /** A member as a string; null when absent or JSON null (numbers come back as their text). */
    public static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A member read as an int (sent as "20" or 20); def when absent or not a number. */
    public static int intOf(JsonObject o, String key, int def) {
        try {
            String s = str(o, key);
            return blank(s) ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The record's plain members (strings, numbers, flags), leaving out nested parts. */
    public static JsonObject flat(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    /** One page of rows, numbered from 1: {records, total, size, current, pages}. */
    public static JsonObject page(List<JsonObject> rows, int pageNumber, int pageSize) {
        int size = pageSize < 1 ? 10 : pageSize;
        int current = pageNumber < 1 ? 1 : pageNumber;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < rows.size() && i < current * size; i++) {
            records.add(flat(rows.get(i)));
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        return p;
    }

    /** Time as the records keep it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
