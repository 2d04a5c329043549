/*
 * Part of the stand-in for the app's back end: the Orders and Loan tabs' lists, computed from the
 * stored applications and loan contracts of the caller's channel.
 *   J apply/orderMng/getLoanApplyList {pageNumber, pageSize, condition:{applyStatusList, key}}
 *       -> {loanList: {records, total, size, current, pages}}      (FeedManagerBean)
 *   J apply/contractMng/getMngLoanOrderInfo {pageNumber, pageSize, condition:{contracttatusList, key}}
 *       -> {records, total, size, current, pages}                  (LoanManagerBean)
 * An empty status list means every status; key matches the customer's name, the numbers, or the
 * operator (username or real name). Newest first.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/orderMng/getLoanApplyList", req -> {
            JsonObject body = req.json();
            JsonObject data = new JsonObject();
            data.add("loanList", list(store, store.applications, body, req.user(), "applyStatusList", "applyStatus",
                    new String[]{"custName", "applyNo"}, new String[]{"createBy", "applyReporter"}));
            return Reply.ok(data);
        });

        server.route("apply/contractMng/getMngLoanOrderInfo", req -> {
            JsonObject body = req.json();
            return Reply.ok(list(store, store.contracts, body, req.user(), "contracttatusList", "contractApplyStatus",
                    new String[]{"custName", "applyNo", "contractNo"}, new String[]{"createBy", "loanReporter"}));
        });
    }

    /**
     * One page of the channel's live rows whose status field is in the condition's status list
     * and that the condition's key matches.
     */
    private static JsonObject list(Store store, List<JsonObject> all, JsonObject body, JsonObject user,
                                   String statusListKey, String statusField, String[] keyFields, String[] operatorFields) {
        JsonObject condition = body.has("condition") && body.get("condition").isJsonObject()
                ? body.getAsJsonObject("condition") : new JsonObject();
        List<String> statuses = new ArrayList<>();
        JsonElement sl = condition.get(statusListKey);
        if (sl != null && sl.isJsonArray()) {
            for (JsonElement e : (JsonArray) sl) {
                statuses.add(e.getAsString());
            }
        }
        String key = Store.str(condition, "key");
        key = key == null ? "" : key.trim();
        String channelId = Store.str(user, "channelId");

        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all) {
            if (!HomeRoutes.live(r) || channelId == null || !channelId.equals(Store.str(r, "channelId"))) {
                continue;
            }
            if (!statuses.isEmpty() && !statuses.contains(Store.str(r, statusField))) {
                continue;
            }
            if (!key.isEmpty() && !matches(store, r, key, keyFields, operatorFields)) {
                continue;
            }
            rows.add(r);
        }
        rows.sort(HomeRoutes.newestFirst());
        return Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 20));
    }

    private static boolean matches(Store store, JsonObject r, String key, String[] keyFields, String[] operatorFields) {
        for (String f : keyFields) {
            String v = Store.str(r, f);
            if (v != null && v.contains(key)) {
                return true;
            }
        }
        for (String f : operatorFields) {
            String username = Store.str(r, f);
            if (username == null) {
                continue;
            }
            String name = store.realName(username);
            if (username.contains(key) || (name != null && name.contains(key))) {
                return true;
            }
        }
        return false;
    }
}
