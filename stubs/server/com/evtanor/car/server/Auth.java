/*
 * Part of the stand-in for the app's back end: keys, sessions and tokens.
 * - An RSA key pair is made at start; the public key goes out as base64 X.509 (what
 *   RSASecurity.encrypt takes) and the password comes back RSA/ECB/PKCS1Padding-encrypted, base64.
 * - A log-in issues a session: a random access token (valid ACCESS_SECONDS, sent back as
 *   expires_in) and a refresh token (valid REFRESH_SECONDS). A refresh replaces the session with a
 *   new pair and ends the old one; a log-out ends it. An ended or expired access token is unknown
 *   from then on, so its requests get HTTP 401.
 * - Single sign-on: a host app hands over a host token; a host token is valid when it is the one
 *   the store holds for a user (users.json "hostToken"), and it becomes a session of that user.
 */
package com.evtanor.car.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

public class Auth {

    /** Access token lifetime: 12 hours. */
    public static final int ACCESS_SECONDS = 12 * 60 * 60;
    /** Refresh token lifetime: 7 days. */
    public static final int REFRESH_SECONDS = 7 * 24 * 60 * 60;

    /** One signed-in session of a user. */
    public static class Session {
        public final JsonObject user;
        public final String accessToken;
        public final String refreshToken;
        public final long accessExpires;
        public final long refreshExpires;

        Session(JsonObject user, long now) {
            this.user = user;
            this.accessToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
            this.accessExpires = now + ACCESS_SECONDS * 1000L;
            this.refreshExpires = now + REFRESH_SECONDS * 1000L;
        }
    }

    private final Store store;
    private final KeyPair keyPair;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();

    public Auth(Store store) {
        this.store = store;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keyPair = g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key, base64 of its X.509 encoding. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Decrypts a base64 RSA (PKCS#1) cipher text made with {@link #publicKey()}; null when it can't. */
    public String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts a session for the user. */
    public Session issue(JsonObject user) {
        Session s = new Session(user, System.currentTimeMillis());
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** The live session of an access token, or null (unknown, ended or expired). */
    public Session session(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s != null && s.accessExpires <= System.currentTimeMillis()) {
            byAccess.remove(accessToken);
            return null;
        }
        return s;
    }

    /** Replaces the session of a refresh token by a new one; null when the refresh token is unknown or expired. */
    public Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null) {
            return null;
        }
        end(old);
        if (old.refreshExpires <= System.currentTimeMillis()) {
            return null;
        }
        return issue(old.user);
    }

    /** Ends a session: neither of its tokens works afterwards. */
    public void end(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    /** The user a host app's token stands for, or null. */
    public JsonObject hostUser(String hostToken) {
        if (Store.blank(hostToken)) {
            return null;
        }
        String t = hostToken.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        return Store.find(store.users, "hostToken", t);
    }

    /** The token reply, in LoginEntity's fields. */
    public JsonObject tokenReply(Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", s.refreshToken);
        o.addProperty("expires_in", (int) ((s.accessExpires - System.currentTimeMillis()) / 1000));
        o.addProperty("scope", "server");
        o.addProperty("username", Store.str(s.user, "username"));
        o.addProperty("userRealName", Store.str(s.user, "userRealName"));
        o.addProperty("user_id", Store.str(s.user, "userId"));
        o.addProperty("dept_id", Store.str(s.user, "deptId"));
        o.addProperty("tenant_id", Store.str(s.user, "tenantId"));
        return o;
    }
}
