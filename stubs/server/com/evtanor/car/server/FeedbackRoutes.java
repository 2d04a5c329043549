/*
 * Part of the stand-in for the app's back end: feedback from the My tab.
 *   J apply/appManagement/saveFeedback {feedBackType, telPhone, realName, channelName, opinion, file: [base64 picture]}
 *       -> stored in the "feedbacks" table with the caller and the time; each picture is stored as a
 *          file (served by apply/upload/getBlob/1/{fileId}) and listed by id in fileIds.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/appManagement/saveFeedback", req -> {
            JsonObject body = req.json();
            String type = Store.str(body, "feedBackType");
            String opinion = Store.str(body, "opinion");
            if (Store.find(dictionary(store, "feedBackType"), "value", type) == null) {
                return Reply.fail("反馈类型不能为空！");
            }
            if (Store.blank(opinion)) {
                return Reply.fail("反馈的问题不能为空！");
            }
            List<JsonObject> feedbacks = store.table("feedbacks");
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(feedbacks.size() + 1));
            for (String k : new String[]{"feedBackType", "telPhone", "realName", "channelName", "opinion"}) {
                f.addProperty(k, Store.str(body, k));
            }
            JsonArray fileIds = new JsonArray();
            JsonElement files = body.get("file");
            if (files != null && files.isJsonArray()) {
                int i = 0;
                for (JsonElement e : files.getAsJsonArray()) {
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(e.getAsString());
                    } catch (IllegalArgumentException bad) {
                        return Reply.fail("图片格式不正确");
                    }
                    fileIds.add(BlobRoutes.put(store, "1", "feedback" + f.get("id").getAsString() + "_" + (++i) + ".jpg", bytes));
                }
            }
            f.add("fileIds", fileIds);
            f.addProperty("userId", Store.str(req.user(), "userId"));
            f.addProperty("channelId", Store.str(req.user(), "channelId"));
            f.addProperty("createTime", Store.now());
            feedbacks.add(f);
            return Reply.ok();
        });
    }

    private static List<JsonObject> dictionary(Store store, String type) {
        List<JsonObject> out = new java.util.ArrayList<>();
        JsonElement e = store.dictionaries.get(type);
        if (e != null && e.isJsonArray()) {
            for (JsonElement d : e.getAsJsonArray()) {
                out.add(d.getAsJsonObject());
            }
        }
        return out;
    }
}
