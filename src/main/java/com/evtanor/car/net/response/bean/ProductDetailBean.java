/*
 * Holds one product-detail response as plain data that Gson fills from JSON. A root object carries
 * a flag string and two ProductInfoBean instances, and each of those nests balance-loan, base,
 * detail, discount, extras and repayment objects plus a tree of items. Gson writes the public
 * fields directly by matching JSON keys to field names, so the getters and setters serve app code
 * only and play no part in parsing. Every accessor reads or writes one field with no checks, so
 * null, empty or odd values reach callers unchanged. Every type implements Serializable, so a
 * whole parsed tree can also go through Java serialization.
 */
package com.evtanor.car.net.response.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Any field whose key is missing from the JSON stays null, so callers must
 * null-check mainProductInfo and addProductInfo before reaching into them. No serialVersionUID is
 * declared, so the stream ID is computed from the class shape. Adding, removing or retyping a
 * field changes that ID, and instances serialized before the change then fail to deserialize.
 */
public class ProductDetailBean implements Serializable{

    /**
     * Kept as text rather than a boolean. Gson's String adapter turns a JSON true into "true" and
     * a number such as 1 into "1", so comparisons must match the exact text the server sends. The
     * value is null when the key is absent.
     */
    public String isAdditional;
    /**
     * The main and the additional product share the ProductInfoBean type, so one JSON shape serves
     * both. Either one can be null on its own. Nothing here ties isAdditional to whether
     * addProductInfo is set, so code that reads one must check the other itself.
     */
    public ProductInfoBean mainProductInfo;
    public ProductInfoBean addProductInfo;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * show up in this bean.
     */
    public ProductInfoBean getAddProductInfo() {
        return addProductInfo;
    }

    public String getIsAdditional() {
        return isAdditional;
    }

    public ProductInfoBean getMainProductInfo() {
        return mainProductInfo;
    }

    /**
     * Replaces the reference with no null check, so passing null clears the additional product for
     * every later reader of this bean.
     */
    public void setAddProductInfo(ProductInfoBean addProductInfo) {
        this.addProductInfo = addProductInfo;
    }

    public void setIsAdditional(String isAdditional) {
        this.isAdditional = isAdditional;
    }

    public void setMainProductInfo(ProductInfoBean mainProductInfo) {
        this.mainProductInfo = mainProductInfo;
    }

    /**
     * Static nested, so Gson and Java serialization can create it without an enclosing
     * ProductDetailBean instance. A non-static inner class would carry a hidden reference to an
     * outer object that Gson cannot supply. Its sub-objects are independent: any of them may be
     * null while the others are filled.
     */
    public static class ProductInfoBean implements Serializable {

        /**
         * Like every String field here, this holds whatever text the server sent. A JSON number
         * arrives as its decimal text, so 2 becomes "2". A nested JSON object under this key makes
         * the whole parse fail.
         */
        public String algorithmType;
        public BalanceLoanDataBean balanceLoanData;
        public BaseInfoBean baseInfo;
        public DetailInfoBean detailInfo;
        public DiscountInfoBean discountInfo;
        public String discountOption;
        public ExtrasInfoBean extrasInfo;
        /**
         * The same name also appears on DetailInfoBean. The two values are read from different
         * JSON objects, and nothing here keeps them in step, so decide which one a check depends
         * on.
         */
        public String isTail;
        /**
         * Gson builds this as an ArrayList of ItemListBean. It is null, not empty, when the key is
         * absent, and empty when the JSON holds [].
         */
        public List<ItemListBean> itemList;
        /**
         * Declared with element type Object, so Gson picks each element's class from the JSON
         * token. Objects become maps, strings become String and every number becomes a Double, so
         * 3 is read as 3.0. Java serialization of this bean then works only if each element is
         * itself serializable.
         */
        public List<Object> rateList;
        /**
         * Wraps a second list and a typed settings object, both read from a single JSON object.
         */
        public RepaymentDataBean repaymentData;

        public String getAlgorithmType() {
            return algorithmType;
        }

        public BalanceLoanDataBean getBalanceLoanData() {
            return balanceLoanData;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public DetailInfoBean getDetailInfo() {
            return detailInfo;
        }

        public DiscountInfoBean getDiscountInfo() {
            return discountInfo;
        }

        public String getDiscountOption() {
            return discountOption;
        }

        public ExtrasInfoBean getExtrasInfo() {
            return extrasInfo;
        }

        public String getIsTail() {
            return isTail;
        }

        /**
         * Returns the live list. Adding, removing or reselecting items through it changes what
         * every other holder of this bean sees.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Elements carry no declared type, so readers must check each element's runtime class
         * before casting. A JSON 5 shows up here as Double 5.0, not Integer 5.
         */
        public List<Object> getRateList() {
            return rateList;
        }

        public RepaymentDataBean getRepaymentData() {
            return repaymentData;
        }

        public void setAlgorithmType(String algorithmType) {
            this.algorithmType = algorithmType;
        }

        public void setBalanceLoanData(BalanceLoanDataBean balanceLoanData) {
            this.balanceLoanData = balanceLoanData;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setDetailInfo(DetailInfoBean detailInfo) {
            this.detailInfo = detailInfo;
        }

        public void setDiscountInfo(DiscountInfoBean discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setDiscountOption(String discountOption) {
            this.discountOption = discountOption;
        }

        public void setExtrasInfo(ExtrasInfoBean extrasInfo) {
            this.extrasInfo = extrasInfo;
        }

        public void setIsTail(String isTail) {
            this.isTail = isTail;
        }

        /**
         * Stores the given list as is, with no copy, so later changes to the caller's list also
         * change this bean.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setRateList(List<Object> rateList) {
            this.rateList = rateList;
        }

        public void setRepaymentData(RepaymentDataBean repaymentData) {
            this.repaymentData = repaymentData;
        }

        /**
         * A flat set of strings read from its own JSON object. It shares four field names with
         * RepaymentMethodsBean but is a separate type, and nothing here copies values between the
         * two.
         */
        public static class BalanceLoanDataBean implements Serializable{

            public String endBalancePaymentRange;
            public String finalPaymentBenchmark;
            public String fromBalancePaymentInterval;
            public String intervalSelectionFinalPayment;
            /**
             * Kept as text. A flag test must match the exact string the server uses, including
             * case.
             */
            public String isCtrDownAndTail;
            /**
             * Needs parsing before any arithmetic. Double.parseDouble throws NullPointerException
             * on null and NumberFormatException on "", so check for both before converting.
             */
            public String ratioTotal;

            /**
             * Plain read of the parsed text, with no trimming or validation.
             */
            public String getEndBalancePaymentRange() {
                return endBalancePaymentRange;
            }

            public String getFinalPaymentBenchmark() {
                return finalPaymentBenchmark;
            }

            public String getFromBalancePaymentInterval() {
                return fromBalancePaymentInterval;
            }

            public String getIntervalSelectionFinalPayment() {
                return intervalSelectionFinalPayment;
            }

            public String getIsCtrDownAndTail() {
                return isCtrDownAndTail;
            }

            public String getRatioTotal() {
                return ratioTotal;
            }

            public void setEndBalancePaymentRange(String endBalancePaymentRange) {
                this.endBalancePaymentRange = endBalancePaymentRange;
            }

            public void setFinalPaymentBenchmark(String finalPaymentBenchmark) {
                this.finalPaymentBenchmark = finalPaymentBenchmark;
            }

            public void setFromBalancePaymentInterval(String fromBalancePaymentInterval) {
                this.fromBalancePaymentInterval = fromBalancePaymentInterval;
            }

            public void setIntervalSelectionFinalPayment(String intervalSelectionFinalPayment) {
                this.intervalSelectionFinalPayment = intervalSelectionFinalPayment;
            }

            public void setIsCtrDownAndTail(String isCtrDownAndTail) {
                this.isCtrDownAndTail = isCtrDownAndTail;
            }

            public void setRatioTotal(String ratioTotal) {
                this.ratioTotal = ratioTotal;
            }
        }

        /**
         * Metadata for one product record. Every field is a String, including ids, flags and
         * times, so no date or number parsing happens during deserialization and any format check
         * falls to the caller.
         */
        public static class BaseInfoBean implements Serializable{

            public String createBy;
            /**
             * Stored as the raw text from the JSON, whatever its format. Compare or parse it in
             * the caller.
             */
            public String createTime;
            /**
             * A flag held as text. Only exact string matches against the server's values are
             * reliable.
             */
            public String delFlag;
            public String discountPlanId;
            public String discountPlanName;
            /**
             * Independent of startTime. Nothing here checks that the two form a valid range.
             */
            public String endTime;
            public String extrasPlanId;
            public String extrasPlanName;
            public String financePlanId;
            public String financePlanName;
            public String id;
            public String isLimitAmount;
            public String isModel;
            public String launchPlanId;
            public String launchPlanName;
            public String productName;
            public String productNumber;
            public String productTemplateId;
            public String riskPlanName;
            public String startTime;
            public String status;
            public String templateCategory;
            public String updateBy;
            public String updateFlag;
            public String updateTime;
            /**
             * Text, so "10" sorts before "9" in a string comparison. Compare these numerically
             * after parsing if order matters.
             */
            public String versionNumber;

            /**
             * This and the other accessors in this class return the field unchanged: null when the
             * key was absent, and "" when the server sent an empty string.
             */
            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getDiscountPlanId() {
                return discountPlanId;
            }

            public String getDiscountPlanName() {
                return discountPlanName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getExtrasPlanId() {
                return extrasPlanId;
            }

            public String getExtrasPlanName() {
                return extrasPlanName;
            }

            public String getFinancePlanId() {
                return financePlanId;
            }

            public String getFinancePlanName() {
                return financePlanName;
            }

            public String getId() {
                return id;
            }

            public String getIsLimitAmount() {
                return isLimitAmount;
            }

            public String getIsModel() {
                return isModel;
            }

            public String getLaunchPlanId() {
                return launchPlanId;
            }

            public String getLaunchPlanName() {
                return launchPlanName;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public String getProductTemplateId() {
                return productTemplateId;
            }

            public String getRiskPlanName() {
                return riskPlanName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getTemplateCategory() {
                return templateCategory;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateFlag() {
                return updateFlag;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVersionNumber() {
                return versionNumber;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setDiscountPlanId(String discountPlanId) {
                this.discountPlanId = discountPlanId;
            }

            public void setDiscountPlanName(String discountPlanName) {
                this.discountPlanName = discountPlanName;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setExtrasPlanId(String extrasPlanId) {
                this.extrasPlanId = extrasPlanId;
            }

            public void setExtrasPlanName(String extrasPlanName) {
                this.extrasPlanName = extrasPlanName;
            }

            public void setFinancePlanId(String financePlanId) {
                this.financePlanId = financePlanId;
            }

            public void setFinancePlanName(String financePlanName) {
                this.financePlanName = financePlanName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsLimitAmount(String isLimitAmount) {
                this.isLimitAmount = isLimitAmount;
            }

            public void setIsModel(String isModel) {
                this.isModel = isModel;
            }

            public void setLaunchPlanId(String launchPlanId) {
                this.launchPlanId = launchPlanId;
            }

            public void setLaunchPlanName(String launchPlanName) {
                this.launchPlanName = launchPlanName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
            }

            public void setProductTemplateId(String productTemplateId) {
                this.productTemplateId = productTemplateId;
            }

            public void setRiskPlanName(String riskPlanName) {
                this.riskPlanName = riskPlanName;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTemplateCategory(String templateCategory) {
                this.templateCategory = templateCategory;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateFlag(String updateFlag) {
                this.updateFlag = updateFlag;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }
        }

        /**
         * Rule settings for the product as text, apart from loanPeriodList. Min/max pairs such as
         * downPayRatioMin and downPayRatioMax, or loanPeriodMin and loanPeriodMax, are not checked
         * against each other here, so readers must not assume min is at most max.
         */
        public static class DetailInfoBean implements Serializable{

            public String businessType;
            public String carNature;
            public String carType;
            public String contractLimitDays;
            public String discountType;
            /**
             * Parse both ends before comparing a chosen ratio against them. As strings,
             * "9".compareTo("10") is positive, so a text comparison would wrongly put 9 above 10.
             */
            public String downPayRatioMax;
            public String downPayRatioMin;
            public String isAddLoan;
            public String isCalFinAmount;
            public String isExtension;
            public String isRepayChange;
            public String isRestructure;
            public String isRiskPricing;
            public String isServicePackage;
            /**
             * Same name as ProductInfoBean.isTail, but filled from this nested object's own key.
             * The two may differ.
             */
            public String isTail;
            /**
             * A string, while loanPeriodList holds integers. Nothing here keeps the list inside
             * this min/max range.
             */
            public String loanPeriodMax;
            public String loanPeriodMin;
            /**
             * Filled only from a JSON key spelled exactly mmm.
             */
            public String mmm;
            public String overdueRate;
            public String rateType;
            public String repayChangeDays;
            public String repayChangeInitial;
            public String repayChangeLimitCost;
            public String repayChangeLimitFrequency;
            public String repaymentFrequency;
            public String repaymentType;
            public String settleCost;
            public String settleLimitDays;
            public String settleNum;
            /**
             * Parse before comparing any amount against it. Null here means the key was absent,
             * not that there is no limit.
             */
            public String totalAmtMax;
            /**
             * The only typed numeric list in this class. Gson reads each element as an int, so 12
             * and "12" both become 12, while 12.5 throws and fails the whole response. A JSON null
             * element is kept as a null Integer.
             */
            public List<Integer> loanPeriodList;

            public String getBusinessType() {
                return businessType;
            }

            public String getCarNature() {
                return carNature;
            }

            public String getCarType() {
                return carType;
            }

            public String getContractLimitDays() {
                return contractLimitDays;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getDownPayRatioMax() {
                return downPayRatioMax;
            }

            public String getDownPayRatioMin() {
                return downPayRatioMin;
            }

            public String getIsAddLoan() {
                return isAddLoan;
            }

            public String getIsCalFinAmount() {
                return isCalFinAmount;
            }

            public String getIsExtension() {
                return isExtension;
            }

            public String getIsRepayChange() {
                return isRepayChange;
            }

            public String getIsRestructure() {
                return isRestructure;
            }

            public String getIsRiskPricing() {
                return isRiskPricing;
            }

            public String getIsServicePackage() {
                return isServicePackage;
            }

            public String getIsTail() {
                return isTail;
            }

            /**
             * Returns the raw text, so callers parse it before any bound check. Integer.parseInt
             * throws NumberFormatException on "" and on decimals such as "12.0".
             */
            public String getLoanPeriodMax() {
                return loanPeriodMax;
            }

            public String getLoanPeriodMin() {
                return loanPeriodMin;
            }

            public String getMmm() {
                return mmm;
            }

            public String getOverdueRate() {
                return overdueRate;
            }

            public String getRateType() {
                return rateType;
            }

            public String getRepayChangeDays() {
                return repayChangeDays;
            }

            public String getRepayChangeInitial() {
                return repayChangeInitial;
            }

            public String getRepayChangeLimitCost() {
                return repayChangeLimitCost;
            }

            public String getRepayChangeLimitFrequency() {
                return repayChangeLimitFrequency;
            }

            public String getRepaymentFrequency() {
                return repaymentFrequency;
            }

            public String getRepaymentType() {
                return repaymentType;
            }

            public String getSettleCost() {
                return settleCost;
            }

            public String getSettleLimitDays() {
                return settleLimitDays;
            }

            public String getSettleNum() {
                return settleNum;
            }

            public String getTotalAmtMax() {
                return totalAmtMax;
            }

            /**
             * Returns the live list. Unboxing a null element into an int throws
             * NullPointerException, so a loop over int values needs a null check.
             */
            public List<Integer> getLoanPeriodList() {
                return loanPeriodList;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCarNature(String carNature) {
                this.carNature = carNature;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setContractLimitDays(String contractLimitDays) {
                this.contractLimitDays = contractLimitDays;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setDownPayRatioMax(String downPayRatioMax) {
                this.downPayRatioMax = downPayRatioMax;
            }

            public void setDownPayRatioMin(String downPayRatioMin) {
                this.downPayRatioMin = downPayRatioMin;
            }

            public void setIsAddLoan(String isAddLoan) {
                this.isAddLoan = isAddLoan;
            }

            public void setIsCalFinAmount(String isCalFinAmount) {
                this.isCalFinAmount = isCalFinAmount;
            }

            public void setIsExtension(String isExtension) {
                this.isExtension = isExtension;
            }

            public void setIsRepayChange(String isRepayChange) {
                this.isRepayChange = isRepayChange;
            }

            public void setIsRestructure(String isRestructure) {
                this.isRestructure = isRestructure;
            }

            public void setIsRiskPricing(String isRiskPricing) {
                this.isRiskPricing = isRiskPricing;
            }

            public void setIsServicePackage(String isServicePackage) {
                this.isServicePackage = isServicePackage;
            }

            public void setIsTail(String isTail) {
                this.isTail = isTail;
            }

            public void setLoanPeriodMax(String loanPeriodMax) {
                this.loanPeriodMax = loanPeriodMax;
            }

            public void setLoanPeriodMin(String loanPeriodMin) {
                this.loanPeriodMin = loanPeriodMin;
            }

            public void setMmm(String mmm) {
                this.mmm = mmm;
            }

            public void setOverdueRate(String overdueRate) {
                this.overdueRate = overdueRate;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            public void setRepayChangeDays(String repayChangeDays) {
                this.repayChangeDays = repayChangeDays;
            }

            public void setRepayChangeInitial(String repayChangeInitial) {
                this.repayChangeInitial = repayChangeInitial;
            }

            public void setRepayChangeLimitCost(String repayChangeLimitCost) {
                this.repayChangeLimitCost = repayChangeLimitCost;
            }

            public void setRepayChangeLimitFrequency(String repayChangeLimitFrequency) {
                this.repayChangeLimitFrequency = repayChangeLimitFrequency;
            }

            public void setRepaymentFrequency(String repaymentFrequency) {
                this.repaymentFrequency = repaymentFrequency;
            }

            public void setRepaymentType(String repaymentType) {
                this.repaymentType = repaymentType;
            }

            public void setSettleCost(String settleCost) {
                this.settleCost = settleCost;
            }

            public void setSettleLimitDays(String settleLimitDays) {
                this.settleLimitDays = settleLimitDays;
            }

            public void setSettleNum(String settleNum) {
                this.settleNum = settleNum;
            }

            public void setTotalAmtMax(String totalAmtMax) {
                this.totalAmtMax = totalAmtMax;
            }

            /**
             * Keeps the caller's list reference, so later edits to that list are visible here.
             */
            public void setLoanPeriodList(List<Integer> loanPeriodList) {
                this.loanPeriodList = loanPeriodList;
            }
        }

        /**
         * One discount plan with its subsidy entries. The scalar fields are text, and subsidyList
         * elements are built as SubsidyListBean objects.
         */
        public static class DiscountInfoBean implements Serializable{

            public String createBy;
            public String createTime;
            public String delFlag;
            public String discountCalculateMethod;
            public String discountNo;
            public String discountPlanName;
            public String discountShareMethod;
            public String id;
            /**
             * The lower-case d is part of the JSON key Gson matches. Correcting the spelling of
             * the field alone would leave it null after parsing.
             */
            public String maxdiscountAmt;
            public String status;
            public String updateBy;
            public String updateTime;
            /**
             * Null when the key is absent. When present, each element is created by Gson without
             * running any SubsidyListBean constructor; see that class.
             */
            public List<SubsidyListBean> subsidyList;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getDiscountCalculateMethod() {
                return discountCalculateMethod;
            }

            public String getDiscountNo() {
                return discountNo;
            }

            public String getDiscountPlanName() {
                return discountPlanName;
            }

            public String getDiscountShareMethod() {
                return discountShareMethod;
            }

            public String getId() {
                return id;
            }

            public String getMaxdiscountAmt() {
                return maxdiscountAmt;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Returns the live list. Selection flags changed on its elements are visible to every
             * holder of this plan.
             */
            public List<SubsidyListBean> getSubsidyList() {
                return subsidyList;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setDiscountCalculateMethod(String discountCalculateMethod) {
                this.discountCalculateMethod = discountCalculateMethod;
            }

            public void setDiscountNo(String discountNo) {
                this.discountNo = discountNo;
            }

            public void setDiscountPlanName(String discountPlanName) {
                this.discountPlanName = discountPlanName;
            }

            public void setDiscountShareMethod(String discountShareMethod) {
                this.discountShareMethod = discountShareMethod;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMaxdiscountAmt(String maxdiscountAmt) {
                this.maxdiscountAmt = maxdiscountAmt;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setSubsidyList(List<SubsidyListBean> subsidyList) {
                this.subsidyList = subsidyList;
            }

            /**
             * Declares only a one-argument constructor, so there is no no-arg constructor for Gson
             * to call. Gson then allocates parsed instances without running any constructor or
             * field initializer. That does not matter for isSelect today, since false is the
             * boolean default anyway, but a non-default initializer added later would not apply to
             * parsed objects.
             */
            public static class SubsidyListBean implements Serializable{

                public String createBy;
                public String createTime;
                public String delFlag;
                public String discountPlanId;
                public String discountSerialNumber;
                public String id;
                /**
                 * Money kept as text. Parse it with BigDecimal or similar before summing, because
                 * adding Strings concatenates them: "1" + "2" gives "12".
                 */
                public String subsidyMoney;
                public String subsidyName;
                /**
                 * Same parsing rule as subsidyMoney. Nothing here requires that only one of rate
                 * or money is set.
                 */
                public String subsidyRate;
                public String subsidySide;

                /**
                 * Declared above its field, which Java allows. Member order has no effect on
                 * resolution.
                 */
                public String getTotalToTotal() {
                    return totalToTotal;
                }

                /**
                 * Not a special field: a JSON key totalToTotal fills it like the others, and
                 * otherwise only setTotalToTotal writes it.
                 */
                public String totalToTotal;
                /**
                 * Not transient, so a JSON isSelect key would set it, and Java serialization
                 * writes it out with the rest of the bean. It stays false on parsed objects unless
                 * the JSON carries the key.
                 */
                public boolean isSelect=false;

                /**
                 * The only way app code can create a subsidy directly. subsidySide is set, every
                 * other String is null and isSelect is false.
                 */
                public SubsidyListBean(String subsidySide) {
                    this.subsidySide = subsidySide;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public String getDiscountPlanId() {
                    return discountPlanId;
                }

                public String getDiscountSerialNumber() {
                    return discountSerialNumber;
                }

                public String getId() {
                    return id;
                }

                public String getSubsidyMoney() {
                    return subsidyMoney;
                }

                public String getSubsidyName() {
                    return subsidyName;
                }

                public String getSubsidyRate() {
                    return subsidyRate;
                }

                public String getSubsidySide() {
                    return subsidySide;
                }

                /**
                 * The is-prefix makes bean-style tools see a property named select, not isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public void setDiscountPlanId(String discountPlanId) {
                    this.discountPlanId = discountPlanId;
                }

                public void setDiscountSerialNumber(String discountSerialNumber) {
                    this.discountSerialNumber = discountSerialNumber;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * The parameter shares the field's name, so this. is needed. Without it the
                 * assignment would only change the parameter.
                 */
                public void setSelect(boolean isSelect) {
                    this.isSelect = isSelect;
                }

                public void setSubsidyMoney(String subsidyMoney) {
                    this.subsidyMoney = subsidyMoney;
                }

                public void setSubsidyName(String subsidyName) {
                    this.subsidyName = subsidyName;
                }

                public void setSubsidyRate(String subsidyRate) {
                    this.subsidyRate = subsidyRate;
                }

                public void setSubsidySide(String subsidySide) {
                    this.subsidySide = subsidySide;
                }

                public void setTotalToTotal(String totalToTotal) {
                    this.totalToTotal = totalToTotal;
                }
            }
        }

        /**
         * One extras plan as flat text fields. Its items arrive in ProductInfoBean.itemList, not
         * in this object.
         */
        public static class ExtrasInfoBean implements Serializable{

            public String createBy;
            public String createTime;
            public String delFlag;
            public String extrasPlanName;
            public String extrasProjectName;
            public String id;
            /**
             * A flag held as text. Only exact string matches against the server's values are
             * reliable.
             */
            public String isProduct;
            public String planNo;
            public String productPlanName;
            public String status;
            public String updateBy;
            public String updateTime;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getExtrasPlanName() {
                return extrasPlanName;
            }

            public String getExtrasProjectName() {
                return extrasProjectName;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the raw flag text, or null when the key was absent.
             */
            public String getIsProduct() {
                return isProduct;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getProductPlanName() {
                return productPlanName;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setExtrasPlanName(String extrasPlanName) {
                this.extrasPlanName = extrasPlanName;
            }

            public void setExtrasProjectName(String extrasProjectName) {
                this.extrasProjectName = extrasProjectName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsProduct(String isProduct) {
                this.isProduct = isProduct;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public void setProductPlanName(String productPlanName) {
                this.productPlanName = productPlanName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Pairs an untyped list with a typed settings object. Either one can be null on its own.
         */
        public static class RepaymentDataBean implements Serializable{

            /**
             * Maps the JSON key "data" onto dataX. The Java field can be renamed freely while this
             * annotation stays, but removing it makes Gson look for a key named dataX and leave
             * the list null. The wildcard is read as Object, so elements arrive as maps, Strings,
             * Doubles or Booleans.
             */
            @SerializedName("data")
            public List<?> dataX;
            public RepaymentMethodsBean repaymentMethods;

            /**
             * Element types are decided at parse time, so check each element's runtime class
             * before casting.
             */
            public List<?> getDataX() {
                return dataX;
            }

            public RepaymentMethodsBean getRepaymentMethods() {
                return repaymentMethods;
            }

            public void setDataX(List<?> dataX) {
                this.dataX = dataX;
            }

            public void setRepaymentMethods(RepaymentMethodsBean repaymentMethods) {
                this.repaymentMethods = repaymentMethods;
            }

            /**
             * Four of its field names also appear in BalanceLoanDataBean, but the values are read
             * independently and never merged here.
             */
            public static class RepaymentMethodsBean implements Serializable{

                public String endBalancePaymentRange;
                public String finalPaymentBenchmark;
                /**
                 * The only field not shared with BalanceLoanDataBean. Readers expecting it on that
                 * type will find nothing.
                 */
                public String finalPaymentCalculationLogic;
                public String fromBalancePaymentInterval;
                public String intervalSelectionFinalPayment;

                public String getEndBalancePaymentRange() {
                    return endBalancePaymentRange;
                }

                public String getFinalPaymentBenchmark() {
                    return finalPaymentBenchmark;
                }

                public String getFinalPaymentCalculationLogic() {
                    return finalPaymentCalculationLogic;
                }

                public String getFromBalancePaymentInterval() {
                    return fromBalancePaymentInterval;
                }

                public String getIntervalSelectionFinalPayment() {
                    return intervalSelectionFinalPayment;
                }

                public void setEndBalancePaymentRange(String endBalancePaymentRange) {
                    this.endBalancePaymentRange = endBalancePaymentRange;
                }

                public void setFinalPaymentBenchmark(String finalPaymentBenchmark) {
                    this.finalPaymentBenchmark = finalPaymentBenchmark;
                }

                public void setFinalPaymentCalculationLogic(String finalPaymentCalculationLogic) {
                    this.finalPaymentCalculationLogic = finalPaymentCalculationLogic;
                }

                public void setFromBalancePaymentInterval(String fromBalancePaymentInterval) {
                    this.fromBalancePaymentInterval = fromBalancePaymentInterval;
                }

                public void setIntervalSelectionFinalPayment(String intervalSelectionFinalPayment) {
                    this.intervalSelectionFinalPayment = intervalSelectionFinalPayment;
                }
            }
        }

        /**
         * An item node that can hold child items in sonList, to any depth, so Gson recurses
         * through nested arrays. Code walking the tree must treat a null sonList as a leaf.
         * fatherNo and isExistsFather are plain strings, and nothing here links a child's fatherNo
         * to the node whose sonList holds it.
         */
        public static class ItemListBean implements Serializable{
            public String extrasPlanName;
            public String extrasProgramId;
            public String extrasProjectId;
            public String extrasProjectName;
            public String extrasProjectNo;
            /**
             * Just text. Nothing here checks that it matches another item's number.
             */
            public String fatherNo;
            public String id;
            public String isExistsFather;
            public String productPlanName;
            public String serialNumber;
            public String status;
            /**
             * This class has an implicit no-arg constructor, so Gson runs it and the initializer
             * does apply, unlike in SubsidyListBean. A JSON isSelect key would still override it.
             */
            public boolean isSelect=false;
            /**
             * Null at leaves where the key is absent, and an empty ArrayList when the JSON holds
             * [].
             */
            public List<ItemListBean> sonList;

            public String getExtrasPlanName() {
                return extrasPlanName;
            }

            public String getExtrasProgramId() {
                return extrasProgramId;
            }

            public String getExtrasProjectId() {
                return extrasProjectId;
            }

            public String getExtrasProjectName() {
                return extrasProjectName;
            }

            public String getExtrasProjectNo() {
                return extrasProjectNo;
            }

            public String getFatherNo() {
                return fatherNo;
            }

            public String getId() {
                return id;
            }

            public String getIsExistsFather() {
                return isExistsFather;
            }

            public String getProductPlanName() {
                return productPlanName;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getStatus() {
                return status;
            }

            public void setExtrasPlanName(String extrasPlanName) {
                this.extrasPlanName = extrasPlanName;
            }

            public void setExtrasProgramId(String extrasProgramId) {
                this.extrasProgramId = extrasProgramId;
            }

            public void setExtrasProjectId(String extrasProjectId) {
                this.extrasProjectId = extrasProjectId;
            }

            public void setExtrasProjectName(String extrasProjectName) {
                this.extrasProjectName = extrasProjectName;
            }

            public void setExtrasProjectNo(String extrasProjectNo) {
                this.extrasProjectNo = extrasProjectNo;
            }

            public void setFatherNo(String fatherNo) {
                this.fatherNo = fatherNo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsExistsFather(String isExistsFather) {
                this.isExistsFather = isExistsFather;
            }

            public void setProductPlanName(String productPlanName) {
                this.productPlanName = productPlanName;
            }

            /**
             * Reports only this node's own flag. A selected parent says nothing about its
             * children.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes only this item. Children in sonList keep their own flags, so cascading a
             * selection down the tree is up to the caller.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the live child list, or null at a leaf.
             */
            public List<ItemListBean> getSonList() {
                return sonList;
            }

            /**
             * Keeps the given reference. Passing the same list to two parents makes both share one
             * set of children.
             */
            public void setSonList(List<ItemListBean> sonList) {
                this.sonList = sonList;
            }
        }
    }
}
