/*
 * Answers role checks for the app user: checkAppUserRole tests a passed code for exact equality
 * with eight fixed codes, and the other methods read the stored code from UserSaveDataGlobal and
 * test it with substring matches. The eight codes form two groups of four, with and without the XC
 * prefix: RECORDED and APPLY, then PREPAYMENT and PAYMENT. checkUserRoleApply and
 * checkUserRoleLoad each accept a whole group, while the ByApply and ByPayment checks accept only
 * two codes each. A null or empty code gives false in every method.
 */
package com.evtanor.car.utils;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.utils.string.StringUtil;

public class UserUtil {

    /**
     * Equality is exact and case-sensitive, so a code with extra text, such as two roles joined
     * together, is false here even though the contains-based checks below could accept it.
     */
    public static boolean checkAppUserRole(String prt) {
        if (StringUtil.isBlank(prt)) {
            return false;
        }

        if ("ROLE_RECORDED".equals(prt)) {
            return true;
        }
        if ("ROLE_APPLY".equals(prt)) {
            return true;
        }
        if ("ROLE_XCRECORDED".equals(prt)) {
            return true;
        }
        if ("ROLE_XCAPPLY".equals(prt)) {
            return true;
        }
        if ("ROLE_XCPREPAYMENT".equals(prt)) {
            return true;
        }
        if ("ROLE_XCPAYMENT".equals(prt)) {
            return true;
        }
        if ("ROLE_PREPAYMENT".equals(prt)) {
            return true;
        }
        if ("ROLE_PAYMENT".equals(prt)) {
            return true;
        }
        return false;
    }


    public static boolean checkAppUserRoleByApply() {
        String role = UserSaveDataGlobal.getRoleCode();
        if (StringUtil.isBlank(role)) {
            return false;
        }

        // "ROLE_XCAPPLY" does not contain "ROLE_APPLY", so both terms are needed; contains also
        // matches a listed code anywhere inside a longer stored value.
        if (role.contains("ROLE_APPLY") || role.contains("ROLE_XCAPPLY")) {
            return true;
        }
        return false;
    }


    public static boolean checkAppUserRoleByPayment() {
        String role = UserSaveDataGlobal.getRoleCode();
        if (StringUtil.isBlank(role)) {
            return false;
        }

        // "ROLE_PREPAYMENT" does not contain "ROLE_PAYMENT", so a prepayment-only code is false
        // here, while checkUserRoleLoad accepts it.
        if (role.contains("ROLE_XCPAYMENT") || role.contains("ROLE_PAYMENT")) {
            return true;
        }
        return false;
    }

    public static boolean checkUserRoleApply() {
        String prt = UserSaveDataGlobal.getRoleCode();

        if (StringUtil.isBlank(prt)) {
            return false;
        }

        if (prt.contains("ROLE_RECORDED")) {
            return true;
        }
        if (prt.contains("ROLE_APPLY")) {
            return true;
        }
        if (prt.contains("ROLE_XCRECORDED")) {
            return true;
        }
        if (prt.contains("ROLE_XCAPPLY")) {
            return true;
        }
        return false;
    }


    public static boolean checkUserRoleLoad() {
        String prt = UserSaveDataGlobal.getRoleCode();

        if (StringUtil.isBlank(prt)) {
            return false;
        }

        if (prt.contains("ROLE_XCPREPAYMENT")) {
            return true;
        }
        if (prt.contains("ROLE_XCPAYMENT")) {
            return true;
        }
        if (prt.contains("ROLE_PREPAYMENT")) {
            return true;
        }
        if (prt.contains("ROLE_PAYMENT")) {
            return true;
        }
        return false;
    }


}
