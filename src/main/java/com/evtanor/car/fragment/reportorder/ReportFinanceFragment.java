package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.listener.MoneyTextWatcher2;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.QueryManageMentAdditionalLoanDetailsBean;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finance step of the report order form. Each money or ratio field stores its value when it gains
 * focus and recalculates dependent values when it loses focus. When mBusinessType is "select",
 * every listener returns early, so the form is read-only.
 */
public class ReportFinanceFragment extends BaseFragment {

    public String productCategory;
    public ImageView ivHjje;
    public LinearLayout llHjjeMore;
    public RelativeLayout rlHjjeTitle;
    public TextView tvHjjeSfkze;
    public TextView tvHjjeLxze;
    public TextView tvHjjeDkze;
    public TextView tvHjjeHtzjg;
    public TextView tvFwbjg;
    public TextView tvHjjeTxje;
    public TextView tvHjjeCksqyg;
    public TextView tvCpmc;
    public TextView tvLabelHjjeCksqyg;
    public EditText etSfje;
    public EditText etSfbl;
    public EditText etWfje;
    public EditText etWfbl;
    public EditText etDkje;
    public EditText etKhllCk;
    public TextView tvKhnhllCk;

    public LinearLayout llKhllCk;
    public LinearLayout llCljg;
    public EditText etCljg;
    public LinearLayout llSameCstxAddItemLayout;
    public TextView tvZdyzjf;
    public TextView tvFwb;
    public TextView tvDzsqfs;
    public EditText etFjdSfje;
    public EditText etFjdSfbl;
    public EditText etFjdDkje;
    public TextView tvSffjd;
    public TextView tvFjdCkzgtx;
    public LinearLayout llFjdCktx;
    public LinearLayout llDifferentFjjetx;
    public LinearLayout llDifferentFjjetxKhll;
    public LinearLayout llDifferentFjjetxKhfl;
    public ImageView ivFjjetxEdit;
    public TextView tvDifferentFjjetxKhll;
    public TextView tvDifferentFjjetxKhfl;
    public EditText tvFjjetxCountSum;
    public TextView tvDifferentFjjetxFjtxje;
    public LinearLayout llFjjetxTx;
    public RelativeLayout rlFjjetxEdit;
    public LinearLayout llSameFjdCstxAddItemLayout;
    public EditText etFjdDkqx;
    public LinearLayout llSffjd;
    public LinearLayout llDkqx;
    public TextView tvSave;
    public TextView tvNext;
    public LinearLayout llWfbl;
    public LinearLayout llWfje;
    public LinearLayout llFwb;
    public LinearLayout llKhnhllCk;
    public LinearLayout llWf;
    public LinearLayout llFjjeLayout;
    public TextView tvFqqx;
    public ImageView ivCktxEdit;
    public LinearLayout llFwbLayout;
    public LinearLayout llCktx;
    public DictionaryBean dictionaryBean;

    public QueryManageMentAdditionalLoanDetailsBean mQmmaldb;
    public String mBusinessType;
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
    public String isSelectAdditional = "0";//是否选择追加金融 1：是 0：否

    public double addPointValue;
    public String algorithmType;
    public AnimatorUtils animatorUtils;
    public ProductDetailBean bean;
    public boolean canDoSave;
    public List<DiscountListBean> cstxBeanList;
    public List<EditText> etCstxList;
    public List<EditText> etFjdCstxList;
    public List<DiscountListBean> fjdCstxBeanList;
    public List<DiscountListBean> fjjetxList;
    public FinanceCommitBean fjjjeBean;
    public boolean isAssetChange;
    public boolean isPageEdit;
    public boolean isSave;
    public ManagementBean mManagementBean;
    public List<String> mSupportCapitals;
    public List<Dictionary> productCategoryList;
    public List<RentListBean> rentList;
    public List<FinanceCommitServicePackageBean> servicePackageItemsList;
    public String settleRate;
    public String settleRateFjd;
    public List<View> viewCstxList;
    public List<View> viewFjdCstxList;
    public boolean fjdIsSave = false;
    public boolean isFybczl = false;
    public String fqqx = "";
    public String SUBSIDY_SIDE_TYPE_CS = "0";
    public String SUBSIDY_SIDE_TYPE_JXS = "1";
    public String DISCOUNT_OPTION_0 = "0";
    public String DISCOUNT_OPTION_1 = "1";
    public String DISCOUNT_OPTION_2 = "2";
    public String mainDiscountAmt = "";
    public String addDiscountAmt = "";
    public String modelId = "";
    public String modelName = "";
    /**
     * Holds field values captured on focus gain, keyed "cljg", "sfje", "sfbl", "wfje", "wfbl",
     * "dkje" and "jxstx". A key is absent until its field has first gained focus.
     */
    public Map<String, String> focusData = new HashMap<>();
    public CarInfo carInfo = null;

    /**
     * The argument keys "isAssetChange" and "BusinessTypeStatus" must match the keys used wherever
     * these arguments are read back.
     */
    public static ReportFinanceFragment newInstance(boolean isAssetChange, String businessTypeStatus) {
        ReportFinanceFragment fragment = new ReportFinanceFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isAssetChange", isAssetChange);
        bundle.putString("BusinessTypeStatus", businessTypeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置监听器
     */
    public final void addEditChangeListener() {
        etCljg.addTextChangedListener(new MoneyTextWatcher(etCljg, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etCljg.toString().trim().length();
            }
        }));
        etCljg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etCljg)) {
                        return;
                    }
                    // countValue receives a code for the field that was edited: 0 for etCljg, 1
                    // for etSfje, 2 for etSfbl, 3 for etWfje, 4 for etWfbl and 5 for etDkje.
                    countValue(0);
                    // Auto-fill needs the product's base info. Without it the value is still
                    // recalculated, but nothing is auto-filled.
                    if (bean != null && bean.getMainProductInfo() != null && bean.getMainProductInfo().getBaseInfo() != null) {
                        bean.getMainProductInfo().getBaseInfo().getIsLimitAmount();
                        // Both sides are compared without commas, so a change in formatting alone
                        // never triggers getAutoFillValue. Only a changed number does.
                        if (!numStringEqual(focusData.get("cljg"), StringUtil.removeComma(etCljg.getText().toString()))) {
                            getAutoFillValue();
                        }
                    }
                } else {
                    focusData.put("cljg", StringUtil.removeComma(etCljg.getText().toString()));
                }
            }
        });
        etSfje.addTextChangedListener(new MoneyTextWatcher2());
        etSfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etSfje)) {
                        return;
                    }
                    // countValue runs while the text is still comma-free. Thousands separators are
                    // added back for display only afterwards.
                    countValue(1);
                    etSfje.setText(StringUtil.addComma(etSfje.getText().toString()));
                } else {
                    // Commas are stripped on focus so the user edits a plain number. The value
                    // stored in focusData is therefore comma-free too.
                    etSfje.setText(StringUtil.removeComma(etSfje.getText().toString()));
                    focusData.put("sfje", etSfje.getText().toString());
                }
            }
        });
        etSfbl.addTextChangedListener(new MoneyTextWatcher(etSfbl, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etSfbl.toString().trim().length();
            }
        }));
        etSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etSfbl)) {
                        return;
                    }
                    countValue(2);
                } else {
                    focusData.put("sfbl", etSfbl.getText().toString());
                }
            }
        });
        etWfje.addTextChangedListener(new MoneyTextWatcher2());
        etWfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    // When ViewUtils.isNullCharTV reports false, this field is set to "0" and no
                    // recalculation runs. Unlike the other fields, the tail fields are not left as
                    // they were.
                    if (!ViewUtils.isNullCharTV(etWfje)) {
                        etWfje.setText("0");
                        return;
                    }
                    // Both tail fields call checkWfData first and then countValue with their own
                    // code. Keep this order when editing either one.
                    checkWfData();
                    countValue(3);
                    etWfje.setText(StringUtil.addComma(etWfje.getText().toString()));
                } else {
                    etWfje.setText(StringUtil.removeComma(etWfje.getText().toString()));
                    focusData.put("wfje", etWfje.getText().toString());
                    // A "0" placeholder is cleared on focus so that typing does not append to it.
                    // The focus-loss branch puts "0" back when the field is left in the state
                    // isNullCharTV rejects.
                    if ("0".equals(etWfje.getText().toString())) {
                        etWfje.setText("");
                    }
                }
            }
        });
        etWfbl.addTextChangedListener(new MoneyTextWatcher(etWfbl, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etWfbl.toString().trim().length();
            }
        }));
        etWfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etWfbl)) {
                        etWfbl.setText("0");
                        return;
                    }
                    checkWfData();
                    countValue(4);
                } else {
                    focusData.put("wfbl", etWfbl.getText().toString());
                    if ("0".equals(etWfbl.getText().toString())) {
                        etWfbl.setText("");
                    }
                }
            }
        });
        etDkje.addTextChangedListener(new MoneyTextWatcher2());
        etDkje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etDkje)) {
                        return;
                    }
                    countValue(5);
                    etDkje.setText(StringUtil.addComma(etDkje.getText().toString()));
                } else {
                    etDkje.setText(StringUtil.removeComma(etDkje.getText().toString()));
                    focusData.put("dkje", etDkje.getText().toString());
                }
            }
        });
        etKhllCk.addTextChangedListener(new MoneyTextWatcher(etKhllCk, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etKhllCk.toString().trim().length();
            }
        }));
    }

    /**
     * 设置监听器
     */
    public final void addEtCstxListChangeListener() {
        // Positions in etCstxList must match those in cstxBeanList, because the focus listener
        // writes back to cstxBeanList by the same index.
        for (int i = 0; i < etCstxList.size(); i++) {
            etCstxList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    if (!TextUtil.isEmpty(s.toString()) && !".".equals(s.toString()) && "-".equals(s.toString())) {
                    }
                }
            });
            // Copy of the loop index for the anonymous listener, which can only capture an
            // effectively final variable.
            final int finalI = i;
            etCstxList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    // The tag must be a String or null, otherwise the cast throws. Only fields
                    // tagged SUBSIDY_SIDE_TYPE_JXS ("1") are written back; all others are ignored.
                    String tag = (String) etCstxList.get(finalI).getTag();
                    if (SUBSIDY_SIDE_TYPE_JXS.equals(tag)) {
                        String text = etCstxList.get(finalI).getText().toString();
                        if (!hasFocus) {
                            // One "jxstx" slot serves every field in the list. This works because
                            // only one field holds focus at a time and each focus gain overwrites
                            // the slot. The raw field text goes to setPushDiscountAmt only when
                            // its number changed.
                            if (!numStringEqual(focusData.get("jxstx"), text)) {
                                cstxBeanList.get(finalI).setPushDiscountAmt(text);
                            }
                        } else {
                            focusData.put("jxstx", text);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置监听器
     */
    public final void addEtFjdCstxListChangeListener() {
        for (int i = 0; i < etFjdCstxList.size(); i++) {
            etFjdCstxList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    if (!TextUtil.isEmpty(s.toString()) && !".".equals(s.toString()) && "-".equals(s.toString())) {
                    }
                }
            });
            etFjdCstxList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    // Every focus loss recalculates with getCustRateFjd(false), whether or not the
                    // text changed.
                    if (!hasFocus) {
                        getCustRateFjd(false);
                    }
                }
            });
        }
    }

    /**
     * 追加单监听
     */
    public final void addFjdEditChangeListener() {
        // Add-on loan fields follow the same pattern as addEditChangeListener. Here, however,
        // nothing is stored on focus gain and no comma formatting is toggled.
        tvFjjetxCountSum.addTextChangedListener(new MoneyTextWatcher(tvFjjetxCountSum, null));
        tvFjjetxCountSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(tvFjjetxCountSum)) {
                        return;
                    }
                    // countFjdValue reuses the countValue codes where the fields correspond (1, 2
                    // and 5). Code 0 is used for tvFjjetxCountSum, and 3 and 4 are never passed.
                    countFjdValue(0);
                }
            }
        });
        etFjdSfje.addTextChangedListener(new MoneyTextWatcher(etFjdSfje, null));
        etFjdSfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdSfje)) {
                        return;
                    }
                    countFjdValue(1);
                }
            }
        });
        etFjdSfbl.addTextChangedListener(new MoneyTextWatcher(etFjdSfbl, null));
        etFjdSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdSfbl)) {
                        return;
                    }
                    countFjdValue(2);
                }
            }
        });
        etFjdDkje.addTextChangedListener(new MoneyTextWatcher(etFjdDkje, null));
        etFjdDkje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdDkje)) {
                        return;
                    }
                    countFjdValue(5);
                }
            }
        });
    }

    public FinanceBean getDataBean;
    public boolean isRefreshData;

    /**
     * Adds one add-on subsidy row for the bean's discountId. dictionaryBean, etFjdCstxList and
     * viewFjdCstxList must be non-null before the call.
     */
    public final void addPageFjdTxItem(DiscountListBean disCountItemBean) {

        // Inputs are disabled in "select" mode and for the SUBSIDY_SIDE_TYPE_CS ("0") side.
        boolean enableFlag = true;
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            enableFlag = false;
        } else {
            if (SUBSIDY_SIDE_TYPE_CS.equals(disCountItemBean.getDiscountId())) {
                enableFlag = false;
            }
        }
        // The title is looked up from the subsidy-side dictionary by discountId.
        String mainTitle = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), disCountItemBean.getDiscountId());
        mainTitle = StringUtil.sub2DecimalPlaceNoRoundOff(mainTitle);
        if (SUBSIDY_SIDE_TYPE_CS.equals(disCountItemBean.getDiscountId())) {
            String cstxEdit = mainTitle + "实际贴息额(元)";
            String cstxLable = mainTitle + "最高贴息比例(%)";
            // setEdittextItem returns a map whose "et" entry is the EditText and whose "view"
            // entry is the row view. Both are tagged with discountId so listeners can tell the
            // side by getTag.
            Map<String, View> edittextItem = (Map<String, View>) setEdittextItem(llSameFjdCstxAddItemLayout, enableFlag, cstxEdit, disCountItemBean.getDiscountAmt(), 0, true, cstxLable, disCountItemBean.getDiscountScale());
            EditText et = (EditText) edittextItem.get("et");
            et.setTag(disCountItemBean.getDiscountId());
            // Within this method only this branch adds to etFjdCstxList and viewFjdCstxList, so
            // rows added here are always of side "0".
            etFjdCstxList.add(et);
            View viewText = edittextItem.get("view");
            viewText.setTag(disCountItemBean.getDiscountId());
            viewFjdCstxList.add(viewText);
        } else if (SUBSIDY_SIDE_TYPE_JXS.equals(disCountItemBean.getDiscountId())) {
            String cstxEdit = mainTitle + "贴息额(元)";
            String cstxLable = mainTitle + "贴息比例(%)";
        } else {
            String cstxEdit = mainTitle + "贴息比例";
        }

    }
    
}
