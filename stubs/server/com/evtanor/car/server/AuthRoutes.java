/*
 * Part of the stand-in for the app's back end: signing in and out.
 *   G   pubkey                   -> {pubkey}                          (LoginActivity.getRsaPubkey)
 *   J   userlogin                {username, password: RSA+base64} -> LoginEntity tokens
 *   M   refreshtoken             refresh_token=...                -> LoginEntity tokens (BaseApplication)
 *   DEL auth/token/logout        ends the caller's session        (MyFragment.logout)
 *   J   apply/common/worklogin   {authorization: host token}      -> LoginEntity tokens (MiddlePageActivity)
 */
package com.evtanor.car.server;

import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StubServer server) {
        Auth auth = server.auth();
        Store store = server.store();

        server.openRoute("pubkey", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("pubkey", auth.publicKey());
            return Reply.ok(data);
        });

        server.openRoute("userlogin", req -> {
            JsonObject body = req.json();
            String username = Store.str(body, "username");
            String cipher = Store.str(body, "password");
            if (Store.blank(username) || Store.blank(cipher)) {
                return Reply.fail("用户名或密码不能为空");
            }
            String password = auth.decrypt(cipher);
            if (password == null) {
                return Reply.fail("密码解密失败，请重新登录");
            }
            JsonObject user = store.user(username.trim());
            if (user == null || !password.equals(Store.str(user, "password"))) {
                return Reply.fail("用户名或密码错误");
            }
            return Reply.ok(auth.tokenReply(auth.issue(user)));
        });

        server.openRoute("refreshtoken", req -> {
            Auth.Session s = auth.refresh(req.formField("refresh_token"));
            if (s == null) {
                return Reply.fail("refresh_token 无效或已过期，请重新登录");
            }
            return Reply.ok(auth.tokenReply(s));
        });

        server.openRoute("auth/token/logout", req -> {
            Auth.Session s = auth.session(req.bearer());
            if (s == null) {
                return Reply.fail("退出失败，token 无效");
            }
            auth.end(s);
            return Reply.ok();
        });

        server.openRoute("apply/common/worklogin", req -> {
            JsonObject user = auth.hostUser(Store.str(req.json(), "authorization"));
            if (user == null) {
                return Reply.fail("单点登录失败：令牌无效或已过期");
            }
            return Reply.ok(auth.tokenReply(auth.issue(user)));
        });
    }
}
