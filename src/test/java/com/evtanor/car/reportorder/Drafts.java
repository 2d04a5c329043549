/*
 * Builds application drafts on the test server by posting the same JSON requests the app sends, so
 * a form test can start at any step. Each builder calls the one before it: business, then vehicle,
 * then identity with the customer's authorisation answer, then the full applicant, work, addresses
 * and contacts. Every request goes through post, which reads the signed-in user's token at call
 * time, so logIn must run before any builder. A reply whose code is not "0000" throws, so a
 * builder that returns has had each of its saves accepted. record and customer read the server's
 * store directly instead of going over HTTP.
 */
package com.evtanor.car.reportorder;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.server.Store;
import com.evtanor.car.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Arranges an application for the form's tests as the earlier steps would have left it: through
 * the server stand-in's own paths, with the signed-in user's token (log in first). Each step is
 * the one a user saves on the screen before; the tests then act on the screen after.
 */
final class Drafts {

    /** 张伟's ID card front, a picture the OCR stand-in knows. */
    static final String ID_FRONT = "stubs/server/data/files/idcards/zhangwei_front.png";
    /**
     * The back of the same card, sent as reverseIDCard in the identity-only body.
     */
    static final String ID_BACK = "stubs/server/data/files/idcards/zhangwei_back.png";

    /**
     * Gives the base URL every request is built on and the store that record reads.
     */
    private final StubServer server;

    Drafts(StubServer server) {
        this.server = server;
    }

    /** 业务类型: a new car (准新车) of the first dealer and sub-store; returns the application number. */
    String business() {
        // The application number comes back in the reply's applyOrderInfo; every later builder
        // starts from this call.
        JsonObject o = new JsonObject();
        o.addProperty("businessType", "newCar");
        o.addProperty("carNature", "02");
        o.addProperty("dealerId", "D33010001");
        o.addProperty("incomingChannel", "direct");
        o.addProperty("secondNetworkName", "SN3301001");
        o.addProperty("salesMethod", "retail");
        o.addProperty("platType", "01");
        o.addProperty("saleAdvisor", "李明");
        o.addProperty("salePhone", "13912345678");
        return Store.str(post("apply/order/saveOrderInfo", o).getAsJsonObject("applyOrderInfo"), "applyNo");
    }

    /** 资产信息: the 准新车 of VIN LVYZBAKD5PP000123 at 385,000. */
    String vehicle() {
        // Starts with business(), so each call creates a new application rather than adding to an
        // existing one; businessType and carNature repeat what business() saved.
        String applyNo = business();
        JsonObject car = new JsonObject();
        car.addProperty("applyNo", applyNo);
        car.addProperty("businessType", "newCar");
        car.addProperty("carNature", "02");
        car.addProperty("carVin", "LVYZBAKD5PP000123");
        car.addProperty("brandName", "沃尔沃");
        car.addProperty("modelName", "XC60");
        car.addProperty("styleName", "2023款 B5 四驱智远豪华版");
        car.addProperty("carFunction", "01");
        car.addProperty("engineNo", "B4204T55-0123");
        car.addProperty("guidePrice", "389900");
        car.addProperty("salePrice", "385000");
        // The reply is ignored: post throws unless the code is "0000", so getting past this line
        // means the car was saved.
        post("apply/car/saveCarInfo", car);
        return applyNo;
    }

    /** 申请人基本信息, identity only (as saved before the e-authorisation); returns the customer id. */
    String identity(String applyNo) {
        // Saves only the identity fields with the ID card pictures and signState "0", then reads
        // the customer id from the stored record, not from the reply.
        post("apply/cust/saveCustomerBaseInfo", basic(applyNo, true));
        return Store.str(customer(applyNo).getAsJsonObject("custBaseInfo"), "id");
    }

    /** The customer answers the authorisation: opens the link of the QR code the app is given. */
    String answer(String applyNo, String custId, String answer) {
        JsonObject o = new JsonObject();
        o.addProperty("applyNo", applyNo);
        o.addProperty("custId", custId);
        o.addProperty("serviceClientType", "app");
        // The signCode is split at commas, and the part after the first comma is base64-decoded
        // into an image; a value with no comma fails here and ends up as an IllegalStateException.
        String signCode = Store.str(post("apply/applyAppSign/electronicSignaturePrivacy", o), "signCode");
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(signCode.split(",")[1])));
            // All pixels are read as packed ARGB ints, one row of width values after another,
            // which is the layout RGBLuminanceSource expects.
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            // The decoded QR text is the authorisation link; the answer is appended with "&", so
            // the link must already carry a query string.
            String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
            // Returns the page body, which comes from the error stream when the status is 400 or
            // above.
            return get(link + "&answer=" + answer);
        } catch (Exception e) {
            // Image, decoding and network failures are all rethrown unchecked, so tests need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Basic info saved and authorised by the customer, then the rest of it saved. */
    String applicant() {
        // The order matters: identity is saved, then the customer agrees, and only then is the
        // full basic info saved again with identityOnly false, which leaves out signState and the
        // pictures.
        String applyNo = vehicle();
        answer(applyNo, identity(applyNo), "agree");
        post("apply/cust/saveCustomerBaseInfo", basic(applyNo, false));
        return applyNo;
    }

    /** …and 工作信息. */
    String worker() {
        // Adds work details for customer role "01" on top of a fully authorised applicant.
        String applyNo = applicant();
        JsonObject body = new JsonObject();
        body.addProperty("applyNo", applyNo);
        body.addProperty("custRole", "01");
        JsonObject p = new JsonObject();
        p.addProperty("unitName", "杭州海联软件有限公司");
        p.addProperty("unitNature", "03");
        p.addProperty("industryType", "03");
        p.addProperty("position", "03");
        p.addProperty("monthlyIncome", "18000");
        p.addProperty("workAge", "8");
        body.add("personalDetail", p);
        post("apply/cust/saveCustomerWorkInfo", body);
        return applyNo;
    }

    /** …and 地址信息 (home and work). */
    String resident() {
        // Adds addresses to the application that worker() built.
        String applyNo = worker();
        JsonArray list = new JsonArray();
        // Two addresses of types "2" and "3"; only the first is marked isDefault.
        list.add(address("2", "330000", "330100", "330106", "文三路100号2幢301室", "310013", true));
        list.add(address("3", "330000", "330100", "330108", "江南大道588号恒鑫大厦", "310051", false));
        JsonObject body = new JsonObject();
        body.addProperty("applyNo", applyNo);
        body.addProperty("custRole", "01");
        body.add("addressDetailsList", list);
        post("apply/address/saveAddressInfo", body);
        return applyNo;
    }

    /** …and 紧急联系人: the whole customer step. */
    String customerSaved() {
        // Ends with the contacts list, so every customer sub-step before it has been saved.
        String applyNo = resident();
        JsonArray list = new JsonArray();
        list.add(contact("张建国", "02", "13611112222"));
        list.add(contact("李娜", "05", "13633334444"));
        JsonObject body = new JsonObject();
        body.addProperty("applyNo", applyNo);
        body.addProperty("custRole", "01");
        body.add("custContactsList", list);
        post("apply/contacts/saveCustContactsList", body);
        return applyNo;
    }

    JsonObject record(String applyNo) {
        // Looks the application up in the server's store by applyNo; tests can read or change what
        // it returns before the app loads it.
        return Store.find(server.store().applications, "applyNo", applyNo);
    }

    JsonObject customer(String applyNo) {
        // Returns the "01" entry under the record's customers object, the role every save here
        // uses.
        return record(applyNo).getAsJsonObject("customers").getAsJsonObject("01");
    }

    /**
     * Both variants share the name, certificate, home area, birthday and sex; identityOnly adds
     * signState and both card pictures, while the full variant adds email, marital status and
     * education instead.
     */
    private static JsonObject basic(String applyNo, boolean identityOnly) {
        JsonObject base = new JsonObject();
        base.addProperty("custLastname", "张");
        base.addProperty("custName", "伟");
        base.addProperty("spellLastname", "ZHANG");
        base.addProperty("spellName", "WEI");
        base.addProperty("telPhone", "13700001111");
        base.addProperty("certType", "00001");
        base.addProperty("certNo", "330106199003154218");
        JsonObject p = new JsonObject();
        JsonArray area = new JsonArray();
        area.add("330000");
        area.add("330100");
        area.add("330106");
        p.add("permanentAdreess", area);
        p.addProperty("detailAddress", "文三路100号2幢301室");
        p.addProperty("postCode", "310013");
        p.addProperty("birthday", "1990-03-15");
        p.addProperty("sex", "M");
        if (!identityOnly) {
            p.addProperty("email", "zhangwei@example.com");
            p.addProperty("maritalStatus", "20");
            p.addProperty("highestEducation", "02");
        }
        JsonObject body = new JsonObject();
        body.addProperty("applyNo", applyNo);
        body.addProperty("custRole", "01");
        body.add("applyCustBaseInfo", base);
        body.add("personalDetail", p);
        if (identityOnly) {
            body.addProperty("signState", "0");
            body.addProperty("frontIDCard", picture(ID_FRONT));
            body.addProperty("reverseIDCard", picture(ID_BACK));
        }
        return body;
    }

    private static JsonObject address(String type, String province, String city, String county, String detail,
                                      String postalCode, boolean mailing) {
        JsonObject a = new JsonObject();
        a.addProperty("addressType", type);
        a.addProperty("houseType", "01");
        a.addProperty("province", province);
        a.addProperty("city", city);
        a.addProperty("county", county);
        a.addProperty("detailAddress", detail);
        a.addProperty("postalCode", postalCode);
        // Stored as a JSON boolean, not a string like the other fields.
        a.addProperty("isDefault", mailing);
        return a;
    }

    private static JsonObject contact(String name, String relation, String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("custName", name);
        c.addProperty("custRelation", relation);
        c.addProperty("telPhone", phone);
        return c;
    }

    private static String picture(String path) {
        try {
            // The path is resolved against the working directory; a missing file becomes an
            // IllegalStateException.
            return Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A path called as the app calls it (JSON, the signed-in user's token); the reply's data. */
    JsonObject call(String path, JsonObject body) {
        // Lets tests call any path with the same headers and reply checks as the builders.
        return post(path, body);
    }

    /** A JSON request as the app sends it, with the signed-in user's token; the reply's data. */
    private JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The token is read on each call; if nobody is signed in, the concatenation sends
            // "Bearer null".
            c.setRequestProperty("Authorization", "Bearer " + UserSaveDataGlobal.getAccessToken());
            try (OutputStream os = c.getOutputStream()) {
                // Written as UTF-8 to match the charset in the Content-Type header, since the
                // bodies contain Chinese text.
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseString(read(c)).getAsJsonObject();
            if (!"0000".equals(Store.str(reply, "code"))) {
                throw new IllegalStateException(path + ": " + reply);
            }
            // When data is missing or is not an object, an empty object is returned, so reading a
            // field from it yields null.
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String get(String link) throws IOException {
        // A plain GET with no token, as a browser on the customer's phone would send.
        return read((HttpURLConnection) new URL(link).openConnection());
    }

    /** The customer's phone opens a link: the page's reply. */
    static String open(String link) {
        try {
            return get(link);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpURLConnection c) throws IOException {
        // For statuses of 400 and above the error stream is read, so error pages come back as text
        // instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
