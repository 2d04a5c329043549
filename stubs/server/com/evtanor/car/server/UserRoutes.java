/*
 * Part of the stand-in for the app's back end: the signed-in user.
 *   G admin/user/info                          -> UserInfo {sysUser, userExtInfo{channelId, channelInfo, deptIds, roles}}
 *   J admin/userPower/getUserPower {userId}    -> UserPowerInfo buttons, from the user's roles
 *   J apply/applyUserChannel/getChannelAgreement {userId}
 *                                              -> [notice lines] when the channel's cooperation agreement
 *                                                 has ended or ends within AGREEMENT_WARN_DAYS
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Set;

final class UserRoutes {

    static final int AGREEMENT_WARN_DAYS = 30;

    private static final String[] SYS_USER_FIELDS = {
            "userId", "username", "userRealName", "phone", "deptId", "tenantId", "lockFlag", "delFlag"};

    private UserRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("admin/user/info", req -> Reply.ok(userInfo(store, req.user())));

        server.route("admin/userPower/getUserPower", req -> {
            JsonObject user = namedUser(store, req);
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            Set<String> codes = store.roleCodes(user);
            JsonObject data = new JsonObject();
            // 申请（录单/报单，新车或二手车）
            data.addProperty("applyButton", flag(codes, "ROLE_RECORDED", "ROLE_APPLY", "ROLE_XCRECORDED", "ROLE_XCAPPLY"));
            // 提交申请（报单）
            data.addProperty("applySubmitButton", flag(codes, "ROLE_APPLY", "ROLE_XCAPPLY"));
            // 放款录入
            data.addProperty("loanButton", flag(codes, "ROLE_PREPAYMENT", "ROLE_PAYMENT", "ROLE_XCPREPAYMENT", "ROLE_XCPAYMENT"));
            // 放款提交（请款）
            data.addProperty("payMentButton", flag(codes, "ROLE_PAYMENT", "ROLE_XCPAYMENT"));
            return Reply.ok(data);
        });

        server.route("apply/applyUserChannel/getChannelAgreement", req -> {
            JsonObject user = namedUser(store, req);
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            JsonArray lines = new JsonArray();
            JsonObject channel = store.channelOf(user);
            String end = Store.str(channel, "agreementEndDate");
            if (!Store.blank(end)) {
                LocalDate endDate = LocalDate.parse(end.trim());
                long days = ChronoUnit.DAYS.between(LocalDate.now(), endDate);
                String name = Store.str(channel, "channelFullName");
                if (days < 0) {
                    lines.add("您所在渠道（" + name + "）的合作协议已于" + endDate + "到期，");
                    lines.add("请尽快联系业务经理续签。");
                } else if (days <= AGREEMENT_WARN_DAYS) {
                    lines.add("您所在渠道（" + name + "）的合作协议将于" + endDate + "到期（剩余" + days + "天），");
                    lines.add("请及时续签。");
                }
            }
            return Reply.ok(lines);
        });
    }

    /** The user named by the body's userId, or the caller when none is named; null when the id is unknown. */
    private static JsonObject namedUser(Store store, Request req) {
        String userId = Store.str(req.json(), "userId");
        return Store.blank(userId) ? req.user() : store.userById(userId);
    }

    private static String flag(Set<String> codes, String... any) {
        for (String c : any) {
            if (codes.contains(c)) {
                return "1";
            }
        }
        return "0";
    }

    /** The user in UserInfo's shape. */
    static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject sysUser = new JsonObject();
        for (String f : SYS_USER_FIELDS) {
            if (user.has(f)) {
                sysUser.add(f, user.get(f));
            }
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("channelId", Store.str(user, "channelId"));
        JsonObject channel = store.channelOf(user);
        if (channel != null) {
            ext.add("channelInfo", Store.flat(channel));
        }
        JsonArray deptIds = new JsonArray();
        deptIds.add(Store.str(user, "deptId"));
        ext.add("deptIds", deptIds);
        JsonArray roles = new JsonArray();
        for (JsonObject r : store.rolesOf(user)) {
            roles.add(Store.flat(r));
        }
        ext.add("roles", roles);

        JsonObject info = new JsonObject();
        info.add("sysUser", sysUser);
        info.add("userExtInfo", ext);
        return info;
    }
}
