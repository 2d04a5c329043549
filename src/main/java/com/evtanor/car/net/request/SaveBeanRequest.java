/*
 * Builds JSON payloads for save requests, with one constructor per kind of record and no other
 * methods. Most constructors serialize an entity through JsonUtil into a JSONObject and copy every
 * key of the base class's getBody() over it. They then add the phone number and user name from
 * UserSaveDataGlobal, usually with the application number too, and store the result under "body"
 * with put. Two constructors add fields to getBody()'s object itself, and six others write fields
 * straight onto the request. Every constructor catches any exception and prints it, so a failure
 * leaves the request holding only what was put before it.
 */
package com.evtanor.car.net.request;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.entity.BacklogCarInfo;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.entity.DbBdxx;
import com.evtanor.car.entity.DbCldjxx;
import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.entity.DbGpsxx;
import com.evtanor.car.entity.DbKdxx;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.Hkkxx;
import com.evtanor.car.entity.KhDbrxx;
import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.entity.KhLxrxx;
import com.evtanor.car.entity.KhPoxx;
import com.evtanor.car.net.response.bean.GetApplyFinancingBean;
import com.evtanor.car.net.response.bean.GetCarInfoBean;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Each constructor fills the request for one save operation, and callers choose the payload by the
 * argument types they pass.
 */
public class SaveBeanRequest<T> extends BaseRequest {

    /**
     * Key names shared by the constructors. USERNAME writes the key "userId", ASQBH writes
     * "applyNo" and FINANCINGITEMS writes "FinancingData", so searching the payload for a
     * constant's name will not find its key.
     */
    public static String CMD = "cmd";
    public static String OPR = "opr";
    public static String TYPE = "type";
    public static String PHONENUM = "phoneNum";
    public static String PREID = "preId";
    public static String USERNAME = "userId";
    public static String ASQBH = "applyNo";
    public static String BODY = "body";
    public static String REPAYMENTPLANLIST = "RepaymentPlanList";
    public static String FINANCINGITEMS = "FinancingData";

    /**
     * Car information save. The body is built from the bean's fields, then getBody()'s keys, then
     * the session fields and opr.
     */
    public SaveBeanRequest(String opr, String preId, GetCarInfoBean.RspBodyBean.DataBean carInfoBean) {
        try {
            // The bean is turned into a JSON string and parsed back, which gives a JSONObject that
            // request fields can be added to.
            JSONObject obj = new JSONObject(JsonUtil.toJson(carInfoBean));

            JSONObject jo = getBody();

            // Copies each key from getBody() into the bean's object, reading it with getString.
            // When a key exists in both, getBody()'s value wins because it is written last.
            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }
            // These are written after the merge, so the session values replace any phoneNum,
            // userId or applyNo that came from the bean or from getBody().
            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());
            obj.put(OPR, opr);
            // preId is added only when TextUtil reports it non-empty, so a missing preId leaves
            // the key out instead of sending an empty value.
            if (!TextUtil.isEmpty(preId)) {
                obj.put(PREID, preId);
            }
            // The merged object is nested under "body" rather than spread across the top level of
            // the request.
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Customer save writes its parts at the top level, with no body wrapper. Base info and
     * personal info are always sent.
     */
    public SaveBeanRequest(CustomerBean bean) {
        try {
            put("applyCustBaseInfo", JsonUtil.toJsonObject(bean.getCustBaseInfo()));
            put("personalDetail", JsonUtil.toJsonObject(bean.getPersonalInfo()));
            // Addresses are sent only when the list is non-null and non-empty. An empty list omits
            // the key entirely instead of sending [].
            if (bean.getAddressList() != null && bean.getAddressList().size() > 0) {
                put("addressDetailsList", JsonUtil.toJsonArr(bean.getAddressList()));
            }
            put(ASQBH, UserSaveDataGlobal.getSqbh());
            put("custRole", bean.getCustRole());
            // Each ID card value is sent only when TextUtil reports it non-empty.
            if (!TextUtil.isEmpty(bean.getFrontIDCard())) {
                put("frontIDCard", bean.getFrontIDCard());
            }
            if (!TextUtil.isEmpty(bean.getReverseIDCard())) {
                put("reverseIDCard", bean.getReverseIDCard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The financing totals pass through unchanged as strings. The caller supplies the application
     * number here instead of it being read from UserSaveDataGlobal.
     */
    public SaveBeanRequest(List<FinanceCommitBean> costList, String productId, String asqbh,
                           String totalContractAmt, String totalDiscountAmt, String totalFirstAmt
            , String totalInterest, String totalLoanAmt, String totalRent) {
        try {
            put("costList", JsonUtil.toJsonArr(costList));
            put("productId", productId);
            put("totalContractAmt", totalContractAmt);
            put("totalDiscountAmt", totalDiscountAmt);
            put("totalFirstAmt", totalFirstAmt);
            put("totalInterest", totalInterest);
            put("totalLoanAmt", totalLoanAmt);
            put("totalRent", totalRent);
            put(ASQBH, asqbh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as the constructor above, but without productId.
     */
    public SaveBeanRequest(List<FinanceCommitBean> costList, String asqbh,
                           String totalContractAmt, String totalDiscountAmt, String totalFirstAmt
            , String totalInterest, String totalLoanAmt, String totalRent) {
        try {
            put("costList", JsonUtil.toJsonArr(costList));
            put("totalContractAmt", totalContractAmt);
            put("totalDiscountAmt", totalDiscountAmt);
            put("totalFirstAmt", totalFirstAmt);
            put("totalInterest", totalInterest);
            put("totalLoanAmt", totalLoanAmt);
            put("totalRent", totalRent);
            put(ASQBH, asqbh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Financing save. The bean's data object forms the base, and its item list is attached under
     * FinancingData.
     */
    public SaveBeanRequest(String cmd, GetApplyFinancingBean.RspBodyBean dataBean) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dataBean.getData()));

            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }
            obj.put(FINANCINGITEMS, JsonUtil.toJsonArr(dataBean.getDatas()));
            // The repayment plan is attached only when cmd is exactly "1". Calling equals on the
            // literal means a null cmd simply skips it, and for cmd "2" the body carries the
            // financing items but no RepaymentPlanList.
            if ("1".equals(cmd)) {
                obj.put(REPAYMENTPLANLIST, JsonUtil.toJsonArr(dataBean.getRepaymentPlanList()));
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());
            // cmd itself is written last, so it replaces any "cmd" field that came from the bean
            // or from getBody().
            obj.put(CMD, cmd);

            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Customer info save. type is written after the session fields, so it replaces a same-named
     * field from the bean or from getBody().
     */
    public SaveBeanRequest(String type, GetCustInfoBean.RspBodyBean.DataBean bean) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(bean));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());
            obj.put(TYPE, type);

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same merge flow as above, but the opr argument is stored under the "type" key, not under
     * "opr".
     */
    public SaveBeanRequest(String opr, KhPoxx khPoxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(khPoxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());
            obj.put(TYPE, opr);

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge flow with no extra discriminator. Only the three session fields are added after
     * the merge.
     */
    public SaveBeanRequest(KhGtczr khGtczr) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(khGtczr));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from getBody()'s object instead of a serialized bean. A type of "1" places the record
     * under personalBonds, and any other non-null value places it under companyBonds.
     */
    public SaveBeanRequest(String type, KhDbrxx dbrxx) {
        try {
            JSONObject jo = getBody();
            // A null type throws inside equals. The exception is caught here, so nothing is put
            // under "body".
            if (type.equals("1")) {
                jo.put("personalBonds", JsonUtil.toJsonObject(dbrxx));
            } else {
                jo.put("companyBonds", JsonUtil.toJsonObject(dbrxx));
            }

            jo.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            jo.put(USERNAME, UserSaveDataGlobal.getUserName());
            jo.put(ASQBH, UserSaveDataGlobal.getSqbh());
            jo.put(TYPE, type);

            put(BODY, jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole list goes under contactInfo as one array, next to the session fields in
     * getBody()'s object.
     */
    public SaveBeanRequest(List<KhLxrxx> khLxrxx) {
        try {
            JSONObject jo = getBody();
            jo.put("contactInfo", JsonUtil.toJsonArr(khLxrxx));

            jo.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            jo.put(USERNAME, UserSaveDataGlobal.getUserName());
            jo.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other merge constructors, this one adds no applyNo from UserSaveDataGlobal. Any
     * applyNo in the body comes only from the item's own fields or from getBody().
     */
    public SaveBeanRequest(ApplyProjectItem applyProjectItem, String fetchBackReason) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(applyProjectItem));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }
            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            // fetchBackReason is put last, so it replaces a same-named field from the item, and a
            // null reason removes that key.
            obj.put("fetchBackReason", fetchBackReason);

            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same merge-then-session flow as the car information save, taking only the record.
     */
    public SaveBeanRequest(DbGpsxx dbGpsxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dbGpsxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {

                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for Hkkxx records. Session fields overwrite any matching keys that came from the
     * record.
     */
    public SaveBeanRequest(Hkkxx khGps) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(khGps));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for BacklogCarInfo. The record's fields and getBody()'s keys end up side by side
     * in one object.
     */
    public SaveBeanRequest(BacklogCarInfo backlogCarInfo) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(backlogCarInfo));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for DbBdxx records, sent under "body" with the three session fields.
     */
    public SaveBeanRequest(DbBdxx dbBdxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dbBdxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();

            while (iterator.hasNext()) {

                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for DbCldjxx records, sent under "body" with the three session fields.
     */
    public SaveBeanRequest(DbCldjxx dbCldjxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dbCldjxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for DbKdxx records, sent under "body" with the three session fields.
     */
    public SaveBeanRequest(DbKdxx dbKdxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dbKdxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {

                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());
            obj.put(ASQBH, UserSaveDataGlobal.getSqbh());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge flow, but only phoneNum and userId are added. No applyNo is put from
     * UserSaveDataGlobal.
     */
    public SaveBeanRequest(DbDhxx dbDhxx) {

        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(dbDhxx));
            JSONObject jo = getBody();

            Iterator iterator = jo.keys();
            while (iterator.hasNext()) {

                String key = iterator.next().toString();
                String value = jo.getString(key);
                obj.put(key, value);
            }

            obj.put(PHONENUM, UserSaveDataGlobal.getPhoneNumber());
            obj.put(USERNAME, UserSaveDataGlobal.getUserName());

            put(BODY, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File payload written at the top level. businessType is sent under the applyNo key.
     */
    public SaveBeanRequest(List<String> imageFiles, String businessType, List<String> fileids, String customerId, String signScene) {
        try {
            put("file", JsonUtil.toJsonArr(imageFiles));
            List<Long> list = new ArrayList<>();
            // Each id string is parsed to a Long, so ["12","7"] becomes [12,7]. A non-numeric id
            // throws NumberFormatException after "file" has already been put, leaving fileId and
            // custId out. A null list fails at size() the same way.
            for (int i = 0; i < fileids.size(); i++) {
                list.add(Long.valueOf(fileids.get(i)));
            }
            put("fileId", JsonUtil.toJsonArr(list));
            // customerId must also parse as a Long. If it fails, file and fileId are kept but
            // custId, signScene and applyNo are missing.
            put("custId", Long.valueOf(customerId));
            put("signScene", signScene);
            put(ASQBH, businessType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id list is sent as one array, and applyNo is written with its literal key. Both values
     * sit at the top level, not under "body".
     */
    public SaveBeanRequest(List<String> customerId, String applyNo) {
        try {
            getBody();
            put("customerId", JsonUtil.toJsonArr(customerId));
            put("applyNo", applyNo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a prepared JSONObject as busiData. userName goes under belongNo and phoneNumber under
     * busiNo, so the payload keys do not follow the argument names.
     */
    public SaveBeanRequest(JSONObject parmas, String userName, String phoneNumber, String type) {
        try {
            getBody();
            put("busiData", parmas);
            put("belongNo", userName);
            put("busiNo", phoneNumber);
            put("busiType", type);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
