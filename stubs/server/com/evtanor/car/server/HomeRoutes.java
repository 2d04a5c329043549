/*
 * Part of the stand-in for the app's back end: what the Home and My tabs and MainActivity ask
 * for when they open, computed from the store.
 *   J apply/appManagement/getPictureManagementOne {pageNumber, pageSize, pictureType}
 *       -> [pictures of that type, newest first] (banner / openPage)
 *   J apply/appManagement/getAnnouncementInfo {pageNumber, pageSize, channelBelong}
 *       -> {records: notices for that channel kind (urgent first, newest first), total, ...}
 *   J apply/contract/getPendingInfo {channelId}
 *       -> [{modelName, count}] to-do counts of the caller's channel
 *   J apply/contract/getTotalInfo {channelId, type: month|year}
 *       -> {loanMoney, applyCount, contractCount} figures of the caller's channel
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/appManagement/getPictureManagementOne", req -> {
            JsonObject body = req.json();
            String type = Store.str(body, "pictureType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.pictures) {
                if (live(p) && (Store.blank(type) || type.equals(Store.str(p, "pictureType")))) {
                    rows.add(p);
                }
            }
            rows.sort(newestFirst());
            JsonObject page = Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 10));
            return Reply.ok(page.get("records"));
        });

        server.route("apply/appManagement/getAnnouncementInfo", req -> {
            JsonObject body = req.json();
            String belong = Store.str(body, "channelBelong");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : store.announcements) {
                if (live(n) && (Store.blank(belong) || forBelong(n, belong))) {
                    rows.add(n);
                }
            }
            rows.sort(Comparator.comparing((JsonObject n) -> !"1".equals(Store.str(n, "isUrgent")))
                    .thenComparing(newestFirst()));
            return Reply.ok(Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 10)));
        });

        server.route("apply/contract/getPendingInfo", req -> {
            String channelId = Store.str(req.user(), "channelId");
            JsonArray data = new JsonArray();
            // 草稿
            data.add(pending("draft", countApplications(store, channelId, "00")));
            // 补充资料（风控 / 资方）
            data.add(pending("suspend", countApplications(store, channelId, "05", "13")));
            // 驳回修改（风控 / 资方）
            data.add(pending("refuse", countApplications(store, channelId, "12", "14")));
            // 有条件通过
            data.add(pending("condition", countApplications(store, channelId, "09")));
            // 审核通过
            data.add(pending("pass", countApplications(store, channelId, "08")));
            // 复议中
            data.add(pending("again", countApplications(store, channelId, "06")));
            // 已退单
            data.add(pending("back", countApplications(store, channelId, "16")));
            // 放款待提交
            int wait = 0;
            for (JsonObject c : store.contracts) {
                if (live(c) && channelId != null && channelId.equals(Store.str(c, "channelId"))
                        && "01".equals(Store.str(c, "contractApplyStatus"))) {
                    wait++;
                }
            }
            data.add(pending("wait", wait));
            return Reply.ok(data);
        });

        server.route("apply/contract/getTotalInfo", req -> {
            String channelId = Store.str(req.user(), "channelId");
            String type = Store.str(req.json(), "type");
            // The period as a date prefix: this month, this year, or all time.
            String period = "month".equals(type) ? new SimpleDateFormat("yyyy-MM").format(new Date())
                    : "year".equals(type) ? new SimpleDateFormat("yyyy").format(new Date()) : "";
            int applyCount = 0;
            for (JsonObject a : store.applications) {
                if (live(a) && channelId != null && channelId.equals(Store.str(a, "channelId"))
                        && startsWith(Store.str(a, "createTime"), period)) {
                    applyCount++;
                }
            }
            int contractCount = 0;
            BigDecimal loanMoney = BigDecimal.ZERO;
            for (JsonObject c : store.contracts) {
                String lent = Store.str(c, "lendingFirstDate");
                if (!live(c) || channelId == null || !channelId.equals(Store.str(c, "channelId")) || Store.blank(lent)) {
                    continue;
                }
                // 累计融资总额: every loan paid out so far; 本月放款数: those paid out in the period.
                String amt = Store.str(c, "loanAmt");
                if (!Store.blank(amt)) {
                    loanMoney = loanMoney.add(new BigDecimal(amt.trim()));
                }
                if (startsWith(lent, period)) {
                    contractCount++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("loanMoney", loanMoney.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("applyCount", String.valueOf(applyCount));
            data.addProperty("contractCount", String.valueOf(contractCount));
            return Reply.ok(data);
        });
    }

    static boolean live(JsonObject o) {
        return !"1".equals(Store.str(o, "delFlag"));
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> {
            String t = Store.str(o, "createTime");
            return t == null ? "" : t;
        }).reversed();
    }

    private static boolean startsWith(String time, String period) {
        return time != null && time.startsWith(period);
    }

    /** A notice meant for every channel kind (no channelBelong list) or for this one. */
    private static boolean forBelong(JsonObject notice, String belong) {
        JsonElement e = notice.get("channelBelong");
        if (e == null || e.isJsonNull()) {
            return true;
        }
        JsonArray a = e.getAsJsonArray();
        if (a.size() == 0) {
            return true;
        }
        for (JsonElement b : a) {
            if (belong.equals(b.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static int countApplications(Store store, String channelId, String... statuses) {
        List<String> wanted = Arrays.asList(statuses);
        int n = 0;
        for (JsonObject a : store.applications) {
            if (live(a) && channelId != null && channelId.equals(Store.str(a, "channelId"))
                    && wanted.contains(Store.str(a, "applyStatus"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject pending(String modelName, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("modelName", modelName);
        o.addProperty("count", count);
        return o;
    }
}
