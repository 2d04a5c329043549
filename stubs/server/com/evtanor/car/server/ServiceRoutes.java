/*
 * Part of the stand-in for the app's back end: the channel's quota and capitals, the service
 * centre's common problems, the VIN query and the password change.
 *   J apply/applyUserChannel/getQuotaListByChannelId {channelId} -> {quotaPutList, quotaBeforeList}:
 *       one entry per business type (newCar / oldCar) the channel holds a quota for (channelQuotas.json:
 *       {channelId, quotaType put|before, businessType, totalQuota}). Occupied is the loan amount of the
 *       channel's contracts of that type: lent ones (lendingFirstDate set) for "put" (放款后), those not
 *       yet lent and not cancelled (06) for "before" (放款前); surplus is the total less what is occupied.
 *   J apply/appManagement/getContractCapitalList -> [CapitalDetailsBean]: the capitals the caller's
 *       channel has signed with (channelCapitals.json: channelId, capitalCode, sign term), their names
 *       from capitals.json, status 1 while the sign term runs (0 once it has ended), icon the capital's
 *       logo as a stored file (getBlob address).
 *   J apply/appManagement/getAppCommonProblem {pageNumber, pageSize, problemType} -> one page of
 *       {records: [{problem, answer, problemType}]} (commonProblems.json), of one type when a type is sent.
 *   J apply/car/vinReturnUrl {carVin, noticeModel} -> data: the address of the vehicle-data provider's
 *       page for that VIN (vinPages.json: the provider's page address with {vin} and {model}); the page
 *       itself is the provider's, on its own host, which this stand-in does not serve.
 *   J modifyPwdForApp {password, newPassword} (older envelope): the stored password changes when the
 *       old one matches; the next log-in needs the new one.
 * Dictionary types these screens read and dictionaries.json lacks (problemType, 1000005 资料是否完整)
 * come from workitem_dictionaries.json.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        try {
            mergeDictionaries(store);
            storeIcons(store);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        server.route("apply/applyUserChannel/getQuotaListByChannelId", req -> {
            String channelId = Store.str(req.json(), "channelId");
            if (Store.blank(channelId) || !channelId.equals(Store.str(req.user(), "channelId"))) {
                return Reply.fail("无权查看该渠道的额度");
            }
            JsonObject data = new JsonObject();
            data.add("quotaPutList", quotas(store, channelId, "put"));
            data.add("quotaBeforeList", quotas(store, channelId, "before"));
            return Reply.ok(data);
        });

        server.route("apply/appManagement/getContractCapitalList", req -> {
            String channelId = Store.str(req.user(), "channelId");
            String today = LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject s : store.table("channelCapitals")) {
                if (!channelId.equals(Store.str(s, "channelId"))) {
                    continue;
                }
                JsonObject capital = Store.find(store.table("capitals"), "capitalCode", Store.str(s, "capitalCode"));
                JsonObject o = new JsonObject();
                o.addProperty("capitalCode", Store.str(s, "capitalCode"));
                o.addProperty("capitalName", Store.str(capital, "capitalName"));
                o.addProperty("signVilidityTermStart", Store.str(s, "signVilidityTermStart"));
                o.addProperty("signVilidityTermEnd", Store.str(s, "signVilidityTermEnd"));
                o.addProperty("capitalStatus", today.compareTo(Store.str(s, "signVilidityTermEnd")) <= 0 ? "1" : "0");
                String icon = Store.str(s, "iconFileId");
                o.addProperty("icon", icon == null ? "" : server.baseUrl() + BlobRoutes.PREFIX + "png/" + icon);
                out.add(o);
            }
            return Reply.ok(out);
        });

        server.route("apply/appManagement/getAppCommonProblem", req -> {
            JsonObject body = req.json();
            String type = Store.str(body, "problemType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.table("commonProblems")) {
                if (Store.blank(type) || type.equals(Store.str(p, "problemType"))) {
                    rows.add(p);
                }
            }
            return Reply.ok(Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 10)));
        });

        server.route("apply/car/vinReturnUrl", req -> {
            JsonObject body = req.json();
            String vin = Store.str(body, "carVin");
            vin = vin == null ? "" : vin.trim().toUpperCase();
            if (vin.isEmpty()) {
                return Reply.fail("VIN号不能为空");
            }
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                return Reply.fail("VIN号须为17位字母或数字（不含I、O、Q）");
            }
            String model = Store.str(body, "noticeModel");
            JsonObject page = store.table("vinPages").isEmpty() ? null : store.table("vinPages").get(0);
            String url = Store.str(page, "pageUrl")
                    .replace("{vin}", URLEncoder.encode(vin, StandardCharsets.UTF_8))
                    .replace("{model}", URLEncoder.encode(model == null ? "" : model.trim(), StandardCharsets.UTF_8));
            JsonObject o = Reply.ok();
            o.addProperty("data", url);
            return o;
        });

        server.route("modifyPwdForApp", req -> {
            JsonObject body = req.json();
            JsonObject user = req.user();
            String old = Store.str(body, "password");
            String fresh = Store.str(body, "newPassword");
            if (old == null || !old.equals(Store.str(user, "password"))) {
                return WorkItemRoutes.refuse("原密码不正确");
            }
            if (fresh == null || fresh.trim().length() < 6 || fresh.trim().length() > 16 || fresh.contains(" ")) {
                return WorkItemRoutes.refuse("新密码长度为6-16位，且不能有空格");
            }
            user.addProperty("password", fresh);
            return WorkItemRoutes.done("密码修改成功");
        });
    }

    private static JsonArray quotas(Store store, String channelId, String quotaType) {
        JsonArray out = new JsonArray();
        for (JsonObject q : store.table("channelQuotas")) {
            if (!channelId.equals(Store.str(q, "channelId")) || !quotaType.equals(Store.str(q, "quotaType"))) {
                continue;
            }
            String businessType = Store.str(q, "businessType");
            BigDecimal occupied = BigDecimal.ZERO;
            for (JsonObject c : store.contracts) {
                boolean lent = !Store.blank(Store.str(c, "lendingFirstDate"));
                boolean counts = "put".equals(quotaType) ? lent : !lent && !"06".equals(Store.str(c, "contractApplyStatus"));
                if (counts && channelId.equals(Store.str(c, "channelId")) && businessType.equals(Store.str(c, "businessType"))
                        && !"1".equals(Store.str(c, "delFlag")) && !Store.blank(Store.str(c, "loanAmt"))) {
                    occupied = occupied.add(new BigDecimal(Store.str(c, "loanAmt")));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("businessType", businessType);
            o.addProperty("occupiedQuota", occupied);
            o.addProperty("surplusQuota", new BigDecimal(Store.str(q, "totalQuota")).subtract(occupied));
            out.add(o);
        }
        return out;
    }

    /** The capitals' logos (files under the data folder) become stored files the app loads by address. */
    private static void storeIcons(Store store) throws IOException {
        for (JsonObject s : store.table("channelCapitals")) {
            String path = Store.str(s, "icon");
            if (path != null && !s.has("iconFileId")) {
                byte[] bytes = Files.readAllBytes(store.dataFile(path));
                s.addProperty("iconFileId", BlobRoutes.put(store, "png", path.substring(path.lastIndexOf('/') + 1), bytes));
            }
        }
    }

    /** Adds the dictionary types workitem_dictionaries.json holds and dictionaries.json lacks. */
    private static void mergeDictionaries(Store store) throws IOException {
        JsonObject mine = JsonParser.parseString(new String(Files.readAllBytes(
                store.dataFile("workitem_dictionaries.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : mine.entrySet()) {
            if (!store.dictionaries.has(e.getKey())) {
                store.dictionaries.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }
}
