/*
 * Serializable dictionary response in which rspBody is a BacklogDictionary. Its private datas list
 * holds Datas rows of strings such as certificate, phone, company and result fields. Each Datas
 * field is public and also has a getter and setter, while the list itself can only be read.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BacklogDictionaryBean extends BaseResponse implements Serializable{

    /**
     * Null until assigned, so callers must check it before calling getDatas.
     */
    public BacklogDictionary rspBody;

    public BacklogDictionary getRspBody() {
        return rspBody;
    }

    public void setRspBody(BacklogDictionary rspBody) {
        this.rspBody = rspBody;
    }

    public static class BacklogDictionary implements Serializable{
        /**
         * Returns the list field itself, not a copy; it is null if nothing has assigned it.
         */
        public List<Datas> getDatas() {
            return datas;
        }

        /**
         * Private with no setter, so code outside this class can read and change the list's
         * contents but cannot swap in another list.
         */
        private List<Datas> datas;

        /**
         * An inner, non-static class, so a Datas can only be created with an enclosing
         * BacklogDictionary. Because that enclosing class is Serializable too, serializing a Datas
         * also writes its outer instance.
         */
        public class Datas implements Serializable {

            public String certNo;
            public String codeType;
            public String companyId;
            public String companyName;
            public String debitCardName;
            public String phoneNo;
            /**
             * result and resultName are separate strings, as are targetNode and targetName, and
             * nothing here keeps either pair in step.
             */
            public String result;
            public String resultName;
            public String targetName;
            public String targetNode;

            public String getCertNo() {
                return certNo;
            }

            public String getCodeType() {
                return codeType;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getDebitCardName() {
                return debitCardName;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getResult() {
                return result;
            }

            public String getResultName() {
                return resultName;
            }

            public String getTargetName() {
                return targetName;
            }

            public String getTargetNode() {
                return targetNode;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public void setCodeType(String codeType) {
                this.codeType = codeType;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setDebitCardName(String debitCardName) {
                this.debitCardName = debitCardName;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setResultName(String resultName) {
                this.resultName = resultName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public void setTargetNode(String targetNode) {
                this.targetNode = targetNode;
            }

        }
    }
}
