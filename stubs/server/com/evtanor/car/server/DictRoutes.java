/*
 * Part of the stand-in for the app's back end: dictionaries.
 *   D admin/dictdata/getByTypes?types=a&types=b...  -> {"a": [{value, title}, ...], "b": [...]}
 * (the shape DictionaryBean and the other dictionary beans read: one list per requested type;
 * a type the store doesn't hold comes back as an empty list).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DictRoutes {

    private DictRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("admin/dictdata/getByTypes", req -> {
            JsonObject data = new JsonObject();
            for (String type : req.queryAll("types")) {
                JsonElement entries = store.dictionaries.get(type);
                data.add(type, entries == null ? new JsonArray() : entries.deepCopy());
            }
            return Reply.ok(data);
        });
    }
}
