/*
 * Part of the stand-in for the app's back end: the car picker (model -> year -> style), from the
 * store's "carModels" table (carModels.json: models of brand 0105, each with its model years, each
 * year with its styles and guide prices). A user's starred ("常售") styles are kept in the
 * "commonStyles" table as {userId, styleId}.
 *   M apply/car/getModelListRule {level, brandId?, modelName?, ...}
 *       -> [CarBrand {brandId, brandName, modelId, modelCode, modelName, indeterminate}] (modelName: part of the name)
 *   M apply/car/listModelYear {modelId}      -> [CarYearBean {modelYear, seriesCode, seriesName}], newest first
 *   M apply/car/getStyleListRule {modelId, modelYear?, styleName?, ...}
 *       -> CarStyleList {allStyleList, commonStyleList} (commonStyle "0": starred by the caller, "1": not)
 *   J apply/car/updateCommonStyle {styleId, commonStyle: 0 star | 1 unstar, + the list's filters}
 *       -> the same lists after the change
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CarPickerRoutes {

    private CarPickerRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/car/getModelListRule", req -> {
            String brandId = req.formField("brandId");
            String name = req.formField("modelName");
            JsonArray out = new JsonArray();
            for (JsonObject m : store.table("carModels")) {
                if (!HomeRoutes.live(m)
                        || (!Store.blank(brandId) && !brandId.equals(Store.str(m, "brandId")))
                        || (!Store.blank(name) && !contains(Store.str(m, "modelName"), name))) {
                    continue;
                }
                JsonObject b = new JsonObject();
                for (String f : new String[]{"brandId", "brandName", "modelId", "modelCode", "modelName", "indeterminate"}) {
                    b.add(f, m.get(f));
                }
                out.add(b);
            }
            return Reply.ok(out);
        });

        server.route("apply/car/listModelYear", req -> {
            JsonObject m = model(store, req.formField("modelId"));
            if (m == null) {
                return Reply.fail("车型不存在");
            }
            List<JsonObject> years = new ArrayList<>();
            for (JsonElement y : m.getAsJsonArray("years")) {
                years.add(y.getAsJsonObject());
            }
            years.sort((a, b) -> Store.str(b, "modelYear").compareTo(Store.str(a, "modelYear")));
            JsonArray out = new JsonArray();
            for (JsonObject y : years) {
                JsonObject o = new JsonObject();
                o.add("modelYear", y.get("modelYear"));
                o.add("seriesCode", y.get("seriesCode"));
                o.add("seriesName", y.get("seriesName"));
                out.add(o);
            }
            return Reply.ok(out);
        });

        server.route("apply/car/getStyleListRule", req -> {
            if (model(store, req.formField("modelId")) == null) {
                return Reply.fail("车型不存在");
            }
            return Reply.ok(styles(store, req.user(), req.formField("modelId"), req.formField("modelYear"),
                    req.formField("styleName")));
        });

        server.route("apply/car/updateCommonStyle", req -> {
            JsonObject body = req.json();
            String styleId = Store.str(body, "styleId");
            String common = Store.str(body, "commonStyle");
            if (style(store, styleId) == null) {
                return Reply.fail("车型样式不存在");
            }
            String userId = Store.str(req.user(), "userId");
            List<JsonObject> starred = store.table("commonStyles");
            // 0: 改为常用车型; 1: 改为不常用车型
            if ("0".equals(common)) {
                if (!starredBy(starred, userId, styleId)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("userId", userId);
                    s.addProperty("styleId", styleId);
                    starred.add(s);
                }
            } else if ("1".equals(common)) {
                for (Iterator<JsonObject> it = starred.iterator(); it.hasNext(); ) {
                    JsonObject s = it.next();
                    if (userId.equals(Store.str(s, "userId")) && styleId.equals(Store.str(s, "styleId"))) {
                        it.remove();
                    }
                }
            } else {
                return Reply.fail("commonStyle 只能是 0 或 1");
            }
            return Reply.ok(styles(store, req.user(), Store.str(body, "modelId"), Store.str(body, "modelYear"),
                    Store.str(body, "styleName")));
        });
    }

    private static boolean contains(String value, String part) {
        return value != null && value.toLowerCase().contains(part.trim().toLowerCase());
    }

    private static JsonObject model(Store store, String modelId) {
        JsonObject m = Store.find(store.table("carModels"), "modelId", modelId);
        return m == null || !HomeRoutes.live(m) ? null : m;
    }

    /** A style record by id (any model, any year), or null. */
    static JsonObject style(Store store, String styleId) {
        for (JsonObject m : store.table("carModels")) {
            for (JsonElement y : m.getAsJsonArray("years")) {
                JsonObject s = Store.find(list(y.getAsJsonObject().getAsJsonArray("styles")), "styleId", styleId);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private static boolean starredBy(List<JsonObject> starred, String userId, String styleId) {
        for (JsonObject s : starred) {
            if (userId.equals(Store.str(s, "userId")) && styleId.equals(Store.str(s, "styleId"))) {
                return true;
            }
        }
        return false;
    }

    /** The model's styles (of one year when given, matching the search when given), and those the user starred. */
    private static JsonObject styles(Store store, JsonObject user, String modelId, String modelYear, String styleName) {
        String userId = Store.str(user, "userId");
        List<JsonObject> starred = store.table("commonStyles");
        JsonArray all = new JsonArray();
        JsonArray common = new JsonArray();
        JsonObject m = model(store, modelId);
        if (m != null) {
            for (JsonElement ye : m.getAsJsonArray("years")) {
                JsonObject y = ye.getAsJsonObject();
                if (!Store.blank(modelYear) && !modelYear.equals(Store.str(y, "modelYear"))) {
                    continue;
                }
                for (JsonObject s : list(y.getAsJsonArray("styles"))) {
                    if (!Store.blank(styleName) && !contains(Store.str(s, "styleName"), styleName)) {
                        continue;
                    }
                    JsonObject c = s.deepCopy();
                    c.add("modelId", m.get("modelId"));
                    c.add("modelName", m.get("modelName"));
                    c.add("brandId", m.get("brandId"));
                    c.add("brandName", m.get("brandName"));
                    c.add("year", y.get("modelYear"));
                    boolean star = starredBy(starred, userId, Store.str(s, "styleId"));
                    c.addProperty("commonStyle", star ? "0" : "1");
                    all.add(c);
                    if (star) {
                        common.add(c.deepCopy());
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("allStyleList", all);
        out.add("commonStyleList", common);
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
