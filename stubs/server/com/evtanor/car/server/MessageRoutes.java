/*
 * Part of the stand-in for the app's back end: the message centre, from the store's "messages"
 * table (messages.json: {id, channelId, content, status "0" unread | "1" read, createTime}).
 *   J apply/message/getInfo {pageNumber, pageSize}  -> {records, total, ...} the caller's channel's messages, newest first
 *   J apply/message/updateInfo {id}                 -> marks that message read
 */
package com.evtanor.car.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/message/getInfo", req -> {
            JsonObject body = req.json();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : store.table("messages")) {
                if (HomeRoutes.live(m) && ownChannel(req, m)) {
                    rows.add(m);
                }
            }
            rows.sort(HomeRoutes.newestFirst());
            return Reply.ok(Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 20)));
        });

        server.route("apply/message/updateInfo", req -> {
            JsonObject m = Store.find(store.table("messages"), "id", Store.str(req.json(), "id"));
            if (m == null || !HomeRoutes.live(m) || !ownChannel(req, m)) {
                return Reply.fail("消息不存在");
            }
            m.addProperty("status", "1");
            m.addProperty("updateTime", Store.now());
            return Reply.ok();
        });
    }

    private static boolean ownChannel(Request req, JsonObject m) {
        String channelId = Store.str(req.user(), "channelId");
        return channelId != null && channelId.equals(Store.str(m, "channelId"));
    }
}
