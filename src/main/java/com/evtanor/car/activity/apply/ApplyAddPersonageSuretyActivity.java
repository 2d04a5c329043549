/*
 * Collects or shows one guarantor's personal details on a form with five collapsible sections, and
 * saves them through ApplyModel. init reads the "BusinessTypeStatus" extra: "select" makes the
 * screen read-only, and any other value wires the next button. A serialized "dbr" extra, when
 * present, replaces the empty mKhDbrxx and is shown in the views by showData. Dictionary dialogs,
 * date pickers and the city screen write codes into mKhDbrxx as the user picks them. Typed text is
 * copied into mKhDbrxx only in saveCustInfoDbrxx, after checkData passes, and the activity
 * finishes when the save callback reports true.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhDbrxx;
import com.evtanor.car.manager.InterfaceManager.CallBackCommon;
import com.evtanor.car.manager.InterfaceManager.ReturnDictionaryListener;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.IdCard;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

/**
 * 申请件 个人担保人
 */

public class ApplyAddPersonageSuretyActivity extends BaseActivity {
    /**
     * The picker-backed TextViews in this block show readable names, while the matching codes live
     * only in mKhDbrxx; saving copies text from the EditTexts and the four date TextViews, but
     * never from the dictionary TextViews.
     */
    @BindView(R.id.tv_add_person_surety_ysqrgx)       public TextView                    tvYsqrgx;                 // 与申请人关系
    @BindView(R.id.tv_add_person_surety_hyzk)         public TextView                    tvHyzk;                   // 婚姻状况
    @BindView(R.id.et_add_person_surety_xm)           public EditText                    etXm;                     // 姓名
    @BindView(R.id.tv_add_person_surety_zjlx)         public TextView                    tvZjlx;                   // 证件类型
    @BindView(R.id.et_add_person_surety_zjhm)         public EditText                    etZjhm;                   // 证件号码
    @BindView(R.id.tv_add_person_surety_dbrzczx)      public TextView                    tvDbrzczx ;               // 担保人自查征信
    @BindView(R.id.tv_add_person_surety_xb)           public TextView                    tvXb;                     // 性别
    @BindView(R.id.tv_add_person_surety_csrq)         public TextView                    tvCsrq;                   // 出生日期
    @BindView(R.id.et_add_person_surety_qfjg)         public EditText                    etQfjg;                   // 签发机关
    @BindView(R.id.tv_add_person_surety_zjyxqq)       public TextView                    tvZjyxqq;                 // 证件有效期起
    @BindView(R.id.tv_add_person_surety_zjyxqz)       public TextView                    tvZjyxqz;                 // 证件有效期止
    @BindView(R.id.et_add_person_surety_yjdz)         public EditText                    etYjdz;                   // 邮寄地址
    @BindView(R.id.et_add_person_surety_dbryjyb)      public EditText                    etDbryjyb;                // 担保人邮件邮编
    @BindView(R.id.tv_add_person_surety_cshy)         public TextView                    tvCshy;                   // 从事行业
    @BindView(R.id.et_add_person_surety_gzdwmc)       public EditText                    etGzdwmc;                 // 工作单位名称
    @BindView(R.id.tv_add_person_surety_dbrzw)        public TextView                    tvDbrzw;                  // 担保人职位
    @BindView(R.id.tv_add_person_surety_dwszsfcs)     public TextView                    tvDwszsfcs;               // 单位所在省份城市
    @BindView(R.id.et_add_person_surety_dwdh)         public EditText                    etDwdh;                   // 单位电话
    @BindView(R.id.et_add_person_surety_dwxxdz)       public EditText                    etDwxxdz;                 // 单位详细地址
    @BindView(R.id.tv_add_person_surety_xjzsfcs)      public TextView                    tvXjzsfcs;                // 现居住所在省份城市
    @BindView(R.id.et_add_person_surety_xjzdxxdz)     public EditText                    etXjzdxxdz;               // 现居住地详细地址
    @BindView(R.id.tv_add_person_surety_xjzdrzrq)     public TextView                    tvXjzdrzrq;               // 现居住地入住日期
    @BindView(R.id.et_add_person_surety_sjhm)         public EditText                    etSjhm;                   // 手机号码
    @BindView(R.id.et_add_person_surety_zd)           public EditText                    etZd;                     // 宅电
    @BindView(R.id.tv_add_person_surety_hjszsfcs)     public TextView                    tvHjszsfcs;               // 户籍所在省份城市
    @BindView(R.id.et_add_person_surety_hjszdxxdz)    public EditText                    etHjszdxxdz;              // 户籍所在地详细地址
    @BindView(R.id.et_add_person_surety_hjszdyb)      public EditText                    etHjszdyb;                // 户籍所在地邮编
    @BindView(R.id.et_add_person_surety_hjdzgddh)     public EditText                    etHjdzgddh;               // 户籍对照固定电话
    @BindView(R.id.tv_add_person_surety_dbrfwsx)      public TextView                    tvDbrfwsx ;               // 担保人房屋属性
    @BindView(R.id.et_add_person_surety_shyx)         public EditText                    etShyx;                   // 税后月薪（万元）
    @BindView(R.id.et_add_person_surety_qtshyx)       public EditText                    etQtshyx;                 // 其他税后月薪（万元）
    @BindView(R.id.etRemarks)                         public EditTextInScrollView        etRemarks;                // 备注说明
    /**
     * Gets its click listener only through setClick, so outside edit mode it has none, and
     * setNodeOck also hides it.
     */
    @BindView(R.id.apply_add_person_surety_tv_next)   public TextView                    mTvNext ;                        // next

    /**
     * Each header layout toggles the matching content layout (rlJbxx toggles llJbxx, and so on)
     * through onClick; init registers all five.
     */
    @BindView(R.id.rl_add_person_surety_jbxx)         public RelativeLayout              rlJbxx ;           // 申请人基本信息所有属性的父容器
    @BindView(R.id.rl_add_person_surety_zyxx)         public RelativeLayout              rlZyxx ;           // 住宿信息所有属性的父容器
    @BindView(R.id.rl_add_person_surety_dzlxfs)       public RelativeLayout              rlDzlxfs ;         // 电子联系方式所有属性的父容器
    @BindView(R.id.rl_add_person_surety_dbrsrxx)      public RelativeLayout              rlDbrsrxx ;        // 担保人收入信息所有属性的父容器
    @BindView(R.id.rl_add_person_surety_bzxx)         public RelativeLayout              rlBzxx ;           // 备注信息所有属性的父容器

    @BindView(R.id.iv_add_person_surety_jbxx)         public ImageView                   ivJbxx;                          // 基本信息类型翻转箭头
    @BindView(R.id.iv_add_person_surety_dzlxfs)       public ImageView                   ivDzlxfs;                        // 电子联系方式类型翻转箭头
    @BindView(R.id.iv_add_person_surety_zyxx)         public ImageView                   ivZyxx;                          // 住宿信息类型翻转箭头
    @BindView(R.id.iv_add_person_surety_dbrsrxx)      public ImageView                   ivDbrsrxx;                      // 担保人收入信息类型翻转箭头
    @BindView(R.id.iv_add_person_surety_bzxx)         public ImageView                   ivBzxx;                       // 备注信息类型翻转箭头
    @BindView(R.id.iv_add_person_surety_scan)         public ImageView                   ivScan;                       // 扫描按钮
    @BindView(R.id.ll_add_person_surety_jbxx)         public LinearLayout                llJbxx;                          // 基本信息内容布局
    @BindView(R.id.ll_add_person_surety_dzlxfs)       public LinearLayout                llDzlxfs;                        // 电子联系方式内容布局
    @BindView(R.id.ll_add_person_surety_zyxx)         public LinearLayout                llZyxx;                          // 住宿信息内容布局
    @BindView(R.id.ll_add_person_surety_dbrsrxx)      public LinearLayout                llDbrsrxx;                      // 担保人收入信息内容布局
    @BindView(R.id.ll_add_person_surety_bzxx)         public LinearLayout                llBzxx;                       // 备注信息内容布局

    /**
     * llXb and llCsrq are shaded with ruimin_cBackground when the certificate type code is "1",
     * which marks sex and birth date as derived from the ID number rather than picked by hand.
     */
    @BindView(R.id.ll_add_person_surety_xb)           public LinearLayout                llXb;                         // 申请人性别
    @BindView(R.id.ll_add_person_surety_csrq)         public LinearLayout                llCsrq;                       // 出生日期
    @BindView(R.id.ll_add_person_surety_zjyxqz)       public LinearLayout                llZjyxqz;                     // 证件有效期至
    /**
     * Checking this box means no expiry: the expiry text becomes "2099-12-31 00:00:00", and the
     * expiry picker then refuses to open.
     */
    @BindView(R.id.ll_add_person_surety_zjyxqz_cb)    public CheckBox                    cbZjyxqz;                    // 证件有效期至无期限

    /**
     * Starts as a fresh object in init and is replaced by the "dbr" extra when one is given;
     * dictionary, city and date callbacks write into it at once, while text fields are copied in
     * only at save time.
     */
    public KhDbrxx                  mKhDbrxx ;                              //担保人实体
    public DictionaryRequestListDialog dialog;                              //字典表dialog实体
    public AnimatorUtils animatorUtils;                                     //动画工具类
    /**
     * Shared singleton fetched in init; only saveCustInfoDbrxx uses it.
     */
    public ApplyModel              model;
    /**
     * Holds "select" for view-only mode; init turns any other value, including a missing extra,
     * into "".
     */
    public  String                 mBusinessType ;                          //申请件状态

    @Override
    public int setContentViewId(){
         // Returns the layout resource for this screen.
         return R.layout.ruimin_activity_apply_add_person_surety;
    }

    @Override
    public void init() {
        setTitle("个人担保人");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // In view-only mode the editors are disabled and the next button never gets a listener;
        // otherwise the next button is wired to onClick, which leads to saveCustInfoDbrxx.
        if(mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        }else{
            mBusinessType = "";
            setClick();
        }
        // The five section headers share onClick with the next button, which joins them only
        // through setClick.
        rlJbxx.setOnClickListener(this);
        rlZyxx.setOnClickListener(this);
        rlDzlxfs.setOnClickListener(this);
        rlDbrsrxx.setOnClickListener(this);
        rlBzxx.setOnClickListener(this);

        //根据证件号码自动填充性别和出生日期
        etZjhm.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In view-only mode the watcher does nothing. Otherwise, when the certificate type
                // code is "1" and the text passes isIdCardNumber, birthday and sex are derived
                // from the number and written to both the views and mKhDbrxx. mKhDbrxx is assigned
                // further down in init, before any text can change, and showData sets etZjhm, so
                // loading a guarantor in edit mode also recomputes these two fields.
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                }else{
                    //如果是身份证，自动填充性别和出生日期
                    if(!TextUtil.isEmpty(mKhDbrxx.getCertType()) && mKhDbrxx.getCertType().equals("1") && StringUtil.isIdCardNumber(etZjhm.getText().toString())){
                        String idCard = etZjhm.getText().toString().trim();
                        tvCsrq.setText(IdCard.getBirthday(idCard));
                        mKhDbrxx.setBirthday(IdCard.getBirthday(idCard));
                        tvXb.setText(IdCard.getSexMxByIdCard(idCard));
                        // Sex stores the code from getSexByIdCard, while the view shows the text
                        // from getSexMxByIdCard.
                        mKhDbrxx.setSex(IdCard.getSexByIdCard(idCard));
                    }
                }
            }
        });

        //选择证件有效期至
        cbZjyxqz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the view text changes here; the entity receives the value when
                // saveCustInfoDbrxx copies tvZjyxqz.
                if(isChecked){
                    //无期限
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    // showData compares periodEnd with this same string to re-check the box, so
                    // the two must stay identical.
                    tvZjyxqz.setText("2099-12-31 00:00:00");
                } else {
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    // Unchecking clears the date, so the user must pick a new one; on save,
                    // periodEnd is then taken from this empty text unless a date was picked.
                    tvZjyxqz.setText("");
                }
            }
        });

        // Default empty entity for a new guarantor.
        mKhDbrxx = new KhDbrxx();
        // 获取担保人信息
        KhDbrxx dbrxx = (KhDbrxx) getIntent().getSerializableExtra("dbr");
        // An incoming guarantor replaces the default and fills the form; showData sets etZjhm and
        // so triggers the watcher above.
        if (dbrxx != null) {
            mKhDbrxx = dbrxx;
            showData();
        }

        //初始化接口实体
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        animatorUtils = new AnimatorUtils();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from CityAreaActivity come back here; missing data or a result other than
        // RESULT_OK leaves the form unchanged.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request codes match those passed to CityAreaActivity.toCityAreaActivity in
        // onViewClicked. Each case shows "province/city" by name (a province named A with a city
        // named B displays "A/B") and stores both getDataNo codes in mKhDbrxx.
        switch (requestCode) {
            // Request code 10004 is accepted but has no effect.
            case 10004:
                break;
            case 11045://户籍所在省份城市
                Dictionary hjProvince = (Dictionary) data.getSerializableExtra("province");
                Dictionary hjCity = (Dictionary) data.getSerializableExtra("city");
                tvHjszsfcs.setText(hjProvince.getDataName() + "/" + hjCity.getDataName());
                mKhDbrxx.setDomicileProvince(hjProvince.getDataNo());
                mKhDbrxx.setDomicileCity(hjCity.getDataNo());
                break;
            case 11042://现居住所在省份城市
                Dictionary xjzProvince = (Dictionary) data.getSerializableExtra("province");
                Dictionary xjzCity = (Dictionary) data.getSerializableExtra("city");
                tvXjzsfcs.setText(xjzProvince.getDataName() + "/" + xjzCity.getDataName());
                mKhDbrxx.setLivingProvince(xjzProvince.getDataNo());
                mKhDbrxx.setLivingCity(xjzCity.getDataNo());
                break;
            case 11037://单位所在省份城市
                Dictionary dwProvince = (Dictionary) data.getSerializableExtra("province");
                Dictionary dwCity = (Dictionary) data.getSerializableExtra("city");
                tvDwszsfcs.setText(dwProvince.getDataName() + "/" + dwCity.getDataName());
                mKhDbrxx.setUnitProvince(dwProvince.getDataNo());
                mKhDbrxx.setUnitCity(dwCity.getDataNo());
                break;
            default:
                break;
        }
    }


    /**
     * 点击事件，不包括监听后的数据处理
     * @param view 用户切换的组件
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        // Rapid repeat taps are dropped before any section toggles or any save starts.
        if (DisplayUtil.isFastDoubleClick()) return;
        switch (view.getId()){
            case R.id.rl_add_person_surety_jbxx://申请人基本信息类型点击事件
                // Current visibility decides the direction, so each tap alternates. A visible body
                // is closed and its arrow set to the open icon; a hidden body is made visible
                // first, then animated open and given the close icon. The other four sections
                // repeat this pattern.
                if(llJbxx.getVisibility() == View.VISIBLE){
                    animatorUtils.closeHiddenView(llJbxx);
                    ivJbxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                }else {
                    //如果子布局是填充的，显示并且展开子布局
                    llJbxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llJbxx);
                    ivJbxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.rl_add_person_surety_dzlxfs://电子联系方式类型点击事件
                if(llDzlxfs.getVisibility() == View.VISIBLE){
                    animatorUtils.closeHiddenView(llDzlxfs);
                    ivDzlxfs.setImageResource(R.mipmap.ruimin_icon_elv_open);
                }else {
                    //如果子布局是填充的，显示并且展开子布局
                    llDzlxfs.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llDzlxfs);
                    ivDzlxfs.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.rl_add_person_surety_zyxx://住宿属性类型点击事件
                if(llZyxx.getVisibility() == View.VISIBLE){
                    animatorUtils.closeHiddenView(llZyxx);
                    ivZyxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                }else {
                    //如果子布局是填充的，显示并且展开子布局
                    llZyxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llZyxx);
                    ivZyxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.rl_add_person_surety_dbrsrxx://担保人收入信息类型点击事件
                if(llDbrsrxx.getVisibility() == View.VISIBLE){
                    animatorUtils.closeHiddenView(llDbrsrxx);
                    ivDbrsrxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                }else {
                    //如果子布局是填充的，显示并且展开子布局
                    llDbrsrxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llDbrsrxx);
                    ivDbrsrxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.rl_add_person_surety_bzxx://备注信息类型点击事件
                if(llBzxx.getVisibility() == View.VISIBLE){
                    animatorUtils.closeHiddenView(llBzxx);
                    ivBzxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                }else {
                    //如果子布局是填充的，显示并且展开子布局
                    llBzxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llBzxx);
                    ivBzxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // Reached only when setClick registered the listener, that is, outside view-only mode.
            case R.id.apply_add_person_surety_tv_next://保存进件
                saveCustInfoDbrxx();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_add_person_surety_ysqrgx , R.id.ll_add_person_surety_hyzk ,
             R.id.ll_add_person_surety_zjlx ,R.id.iv_add_person_surety_scan,
             R.id.ll_add_person_surety_dbrzczx, R.id.ll_add_person_surety_xb, R.id.ll_add_person_surety_csrq,
             R.id.ll_add_person_surety_zjyxqq , R.id.ll_add_person_surety_zjyxqz , R.id.ll_add_person_surety_cshy,
             R.id.ll_add_person_surety_dbrzw , R.id.ll_add_person_surety_dwszsfcs , R.id.ll_add_person_surety_xjzsfcs,
             R.id.ll_add_person_surety_xjzdrzrq , R.id.ll_add_person_surety_hjszsfcs, R.id.ll_add_person_surety_dbrfwsx,})
    public void onViewClicked(View view) {
        // View-only mode returns before any picker opens; the rows still receive clicks, but their
        // values stay unchanged.
        if("select".equals(mBusinessType)){
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) return;

        switch (view.getId()){
            case R.id.ll_add_person_surety_ysqrgx://与申请人关系
                // Each dictionary case passes a dictionary code, a title and the current text to
                // queryDataDic; the callback writes the chosen name to the view and its code
                // (getDataNo) to mKhDbrxx.
                dialog.queryDataDic("1010034", "与申请人关系", tvYsqrgx.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvYsqrgx.setText(dic.getDataName());
                                mKhDbrxx.setRelations(dic.getDataNo());
                            }
                        });
                break;
            case R.id.ll_add_person_surety_hyzk://婚姻状况
                dialog.queryDataDic("201808", "婚姻状况",tvHyzk.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvHyzk.setText(dic.getDataName());
                                mKhDbrxx.setMarried(dic.getDataNo());
                            }
                        });
                break;
            case R.id.ll_add_person_surety_zjlx://证件类型
                dialog.queryDataDic("9902", "证件类型",tvZjlx.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvZjlx.setText(dic.getDataName());
                                mKhDbrxx.setCertType(dic.getDataNo());

                                // Type code "1" turns sex and birth date into derived fields: they
                                // are cleared, their hints removed and their rows shaded. They are
                                // refilled at once if the current number is already valid, so
                                // choosing the type after typing the number still fills them.
                                if(dic.getDataNo().equals("1")){
                                    //身份证
                                    llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                                    tvXb.setText("");
                                    tvXb.setHint("");
                                    llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                                    tvCsrq.setText("");
                                    tvCsrq.setHint("");

                                    if(StringUtil.isIdCardNumber(etZjhm.getText().toString())){
                                        String idCard = etZjhm.getText().toString().trim();
                                        tvCsrq.setText(IdCard.getBirthday(idCard));
                                        mKhDbrxx.setBirthday(IdCard.getBirthday(idCard));
                                        tvXb.setText(IdCard.getSexMxByIdCard(idCard));
                                        mKhDbrxx.setSex(IdCard.getSexByIdCard(idCard));
                                    }
                                } else {
                                    //其他
                                    llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                                    tvXb.setText("");
                                    tvXb.setHint("请选择");
                                    llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                                    tvCsrq.setText("");
                                    tvCsrq.setHint("请选择");
                                }
                            }
                        });
                break;
            case R.id.ll_add_person_surety_dbrzczx://担保人自查征信
                dialog.queryDataDic("1000005", "担保人自查征信",tvDbrzczx.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvDbrzczx.setText(dic.getDataName());
                                mKhDbrxx.setSelfCredit(dic.getDataNo());
                            }
                        });
                break;
            case R.id.ll_add_person_surety_xb://性别
                // Opens only after a certificate type other than "1" has been chosen; with no
                // type, or with type "1", the tap does nothing because the ID number supplies sex.
                if(!TextUtil.isEmpty(mKhDbrxx.getCertType()) && !mKhDbrxx.getCertType().equals("1")){
                    dialog.queryDataDic("1000004", "性别",tvXb.getText().toString(),
                            new ReturnDictionaryListener() {
                                @Override
                                public void returnDictionaryData(Dictionary dic) {
                                    tvXb.setText(dic.getDataName());
                                    mKhDbrxx.setSex(dic.getDataNo());
                                }
                            });
                }
                break;
            case R.id.ll_add_person_surety_csrq://出生日期
                // Same gate as sex: birth date is picked by hand only for a chosen type other than
                // "1".
                if(!TextUtil.isEmpty(mKhDbrxx.getCertType()) && !mKhDbrxx.getCertType().equals("1")){
                    TimeSelector timeSelector1 =  new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // A time that DateUtil.isOutnumberNow flags is refused with a toast,
                            // and both the view and the entity birthday are cleared, so no
                            // rejected date stays selected.
                            if(DateUtil.isOutnumberNow(time)) {
                                showToast("请选择当前日期之前的时间");
                                tvCsrq.setText("");
                                mKhDbrxx.setBirthday("");
                                return;
                            }
                            tvCsrq.setText(time);
                            mKhDbrxx.setBirthday(time);
                        }
                    }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvCsrq.getText().toString(), false);
                    timeSelector1.show();
                }
                break;
            case R.id.ll_add_person_surety_zjyxqq://证件有效期起
                // The issue start date has no gate or range check beyond the picker bounds.
                TimeSelector timeSelector2 =  new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvZjyxqq.setText(time);
                        mKhDbrxx.setPeriodStart(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqq.getText().toString(), false);
                timeSelector2.show();
                break;
            case R.id.ll_add_person_surety_zjyxqz://证件有效期止
                // While no expiry is checked, the fixed expiry text must not be replaced, so the
                // picker is skipped.
                if(cbZjyxqz.isChecked()){
                    //无期限
                    return;
                }
                TimeSelector timeSelector3 =  new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvZjyxqz.setText(time);
                        mKhDbrxx.setPeriodEnd(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqz.getText().toString(), false);
                timeSelector3.show();
                break;
            case R.id.ll_add_person_surety_cshy://从事行业
                dialog.queryDataDic("1010070", "从事行业",tvCshy.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvCshy.setText(dic.getDataName());
                                mKhDbrxx.setIndustry(dic.getDataNo());
                            }
                        });
                break;
            case R.id.ll_add_person_surety_dbrzw://担保人职位
                dialog.queryDataDic("1010016", "担保人职位",tvDbrzw.getText().toString(),
                        new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dic) {
                                tvDbrzw.setText(dic.getDataName());
                                mKhDbrxx.setPost(dic.getDataNo());
                            }
                        });
                break;
            case R.id.ll_add_person_surety_dwszsfcs://单位所在省份城市
                // 11037 is the request code onActivityResult matches to store the unit province
                // and city.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11037, 1);
                break;
            case R.id.ll_add_person_surety_xjzsfcs://现居住所在省份城市
                // 11042 returns the living province and city through onActivityResult.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11042, 1);
                break;
            case R.id.ll_add_person_surety_xjzdrzrq://现居住地入住日期
                TimeSelector timeSelector4 =  new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvXjzdrzrq.setText(time);
                        // The move-in date is stored through setStartDate.
                        mKhDbrxx.setStartDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvXjzdrzrq.getText().toString(), false);
                timeSelector4.show();
                break;
            case R.id.ll_add_person_surety_hjszsfcs://户籍所在省份城市
                // 11045 returns the household-register province and city through onActivityResult.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11045, 1);
                break;
            case R.id.ll_add_person_surety_dbrfwsx://担保人房屋属性
                dialog.queryDataDic("1010150", "担保人房屋属性", tvDbrfwsx.getText().toString(), new ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dic) {
                        tvDbrfwsx.setText(dic.getDataName());
                        mKhDbrxx.setHouseType(dic.getDataNo());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 保存担保人信息
     */
    public final void saveCustInfoDbrxx(){
        // A failed check has already shown its own toast, so saving simply stops.
        if(!checkData()){
            return;
        }

        // The type is set to "1" on every save, whatever the loaded entity held.
        mKhDbrxx.setType("1");                                          //申请人类型
        // Copies every EditText and the four date TextViews into the entity, overwriting values
        // the pickers stored earlier; for example, the no-expiry string reaches periodEnd only
        // here. Dictionary and city codes are not copied because their callbacks already set them.
        mKhDbrxx.setName(etXm.getText().toString().trim());             //担保人名称
        mKhDbrxx.setCertNo(etZjhm.getText().toString().trim());         //担保人证件信息
        mKhDbrxx.setBirthday(tvCsrq.getText().toString().trim());       //担保人出生日期
        mKhDbrxx.setSignOffice(etQfjg.getText().toString().trim());     //担保发签发机关
        mKhDbrxx.setPeriodStart(tvZjyxqq.getText().toString().trim());  //担保人证件有效期起
        mKhDbrxx.setPeriodEnd(tvZjyxqz.getText().toString().trim());    //担保人证件有效期至
        mKhDbrxx.setMailAddr(etYjdz.getText().toString().trim());       //担保人邮寄地址
        mKhDbrxx.setMailCode(etDbryjyb.getText().toString().trim());    //担保人邮寄邮编
        mKhDbrxx.setUnitName(etGzdwmc.getText().toString().trim());     //担保人单位名称
        mKhDbrxx.setUnitTel(etDwdh.getText().toString().trim());        //担保人单位电话
        mKhDbrxx.setUnitAddress(etDwxxdz.getText().toString().trim());  //担保人单位详细地址
        mKhDbrxx.setLivingAddress(etXjzdxxdz.getText().toString().trim());   //担保人现居住地详细地址
        mKhDbrxx.setContactsMobile(etSjhm.getText().toString().trim()); //担保人手机号码
        mKhDbrxx.setHomeTel(etZd.getText().toString().trim());          //担保人住宅电话
        mKhDbrxx.setStartDate(tvXjzdrzrq.getText().toString().trim());  //担保人现居住地入住日期
        mKhDbrxx.setDomicileAddress(etHjszdxxdz.getText().toString().trim());//担保人户籍所在地详细地址
        mKhDbrxx.setDomicileCode(etHjszdyb.getText().toString().trim());     //担保人户籍所在地邮编
        mKhDbrxx.setDomicileTel(etHjdzgddh.getText().toString().trim());      //担保人户籍所在地固定电话
        mKhDbrxx.setAnnualSalaryAftax(etShyx.getText().toString().trim());      //税后月薪
        mKhDbrxx.setAnnualSalaryOther(etQtshyx.getText().toString().trim());    //其他税后月薪
        mKhDbrxx.setRemarks(etRemarks.getText().toString().trim());             //备注信息

        // The entity is wrapped with "1" and sent under "saveBondsmanInfo".
        SaveBeanRequest request = new SaveBeanRequest("1", mKhDbrxx);
        LogUtil.d("requestParam=" + request.toString());
        model.saveCustInfoData(this, "saveBondsmanInfo", request, new CallBackCommon(){
            @Override
            public void getCallBackCommon(Object result) {
                // The result is cast to boolean and the screen finishes only on true; null or
                // false leaves the form open for another attempt.
                if(result != null  ) {
                    if ((boolean) result) {
                        finish();
                    }
                }
            }
        });
    }


    /**
     * 数据验证
     * @return 数据验证结果
     */
    public final boolean checkData() {
        // Checks run top to bottom and stop at the first failure with its toast, so the user sees
        // one message at a time. As used here, a false result from isNullCharTV or isNullCharET
        // means the field is empty.
        if (!ViewUtils.isNullCharTV(tvYsqrgx)) {
            showToast("与申请人关系不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHyzk)) {
            showToast("婚姻状况不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etXm)) {
            showToast("姓名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjlx)) {
            showToast("证件类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etZjhm)) {
            showToast("证件号码不能为空");
            return false;
        }

        //当证件类型为身份证，进行验证
        if("1".equals(mKhDbrxx.getCertType())){
            // The ID number format is checked only for type "1"; other types only need a non-empty
            // number.
            if(!StringUtil.isIdCardNumber(etZjhm.getText().toString())){
                showToast("身份证号不正确");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(tvDbrzczx)) {
            showToast("担保人自查征信不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvXb)) {
            showToast("性别不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvCsrq)) {
            showToast("出生日期不能为空");
            return false;
        }
        // From here, the work unit name, unit address, living address and mobile number are
        // required; the unit phone, home phone and both salaries are optional but validated when
        // filled.
        if (!ViewUtils.isNullCharTV(etGzdwmc)) {
            showToast("工作单位名称不能为空");
            return false;
        }
        if (ViewUtils.isNullCharTV(etDwdh)) {
            // The unit phone is optional: it is checked with isPhone2 only when something was
            // entered, and an empty field passes.
            if (!StringUtil.isPhone2(etDwdh.getText().toString())) {
                showToast("单位电话不能正确");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(etDwxxdz)) {
            showToast("单位详细地址不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etXjzdxxdz)) {
            showToast("现居住地详细地址不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }
        // The mobile number is both required and format-checked, so an empty value is caught by
        // the previous test first.
        if (!StringUtil.isPhone2(etSjhm.getText().toString().trim())) {
            showToast("手机号码不正确");
            return false;
        }
        // This if has no braces, so it governs the whole nested if below: the home phone is
        // validated only when filled.
        if (ViewUtils.isNullCharTV(etZd))
            if (!StringUtil.isPhone2(etZd.getText().toString().trim())) {
                showToast("宅电不正确");
                return false;
            }

        if (ViewUtils.isNullCharTV(etShyx)) {
            // The salary unit is ten thousand yuan. A filled value is compared with "500" and
            // fails when compareLessEqual does not hold; for example, "480" passes and "520" is
            // refused. An empty field skips the check.
            if (!ExactComputationByLong.compareLessEqual(etShyx.getText().toString().trim(),"500")) {
                showToast("税后月薪单位为万元,最大只能输入500");
                return false;
            }
        }

        if (ViewUtils.isNullCharTV(etQtshyx)) {
            // The same 500 ceiling applies to other after-tax monthly income, again only when the
            // field is filled.
            if (!ExactComputationByLong.compareLessEqual(etQtshyx.getText().toString().trim(),"500")) {
                showToast("其他税后月薪单位为万元,最大只能输入500");
                return false;
            }
        }

        // Every required field is present and every filled optional field is valid.
        return true;
    }

    /**
     * 设置下一步按钮点击事件
     */
    public final void setClick() {
        // Called only outside view-only mode; without it, tapping the next button does nothing.
        mTvNext.setOnClickListener(this);
    }

    /**
     * 查看模式下禁止编辑
     */
    public final void setNodeOck() {
        // Disables the text inputs and the checkbox, and hides the scan and next buttons. The
        // picker rows stay enabled, but onViewClicked returns early for "select".
        etXm.setEnabled(false);
        etZjhm.setEnabled(false);
        etQfjg.setEnabled(false);
        etYjdz.setEnabled(false);
        etDbryjyb.setEnabled(false);
        etGzdwmc.setEnabled(false);
        etDwdh.setEnabled(false);
        etDwxxdz.setEnabled(false);
        etXjzdxxdz.setEnabled(false);
        etSjhm.setEnabled(false);
        etZd.setEnabled(false);
        etHjszdxxdz.setEnabled(false);
        etHjszdyb.setEnabled(false);
        etHjdzgddh.setEnabled(false);
        etShyx.setEnabled(false);
        etQtshyx.setEnabled(false);
        etRemarks.setEnabled(false);
        ivScan.setVisibility(View.GONE);
        mTvNext.setVisibility(View.GONE);
        cbZjyxqz.setEnabled(false);
    }

    /**
     * 数据赋值
     */
    public final void showData(){
        // The name getters fill the TextViews while the codes stay in mKhDbrxx, so saving without
        // re-picking keeps the loaded codes.
        tvYsqrgx.setText(mKhDbrxx.getRelationsName());
        tvHyzk.setText(mKhDbrxx.getMarriedName());
        etXm.setText(mKhDbrxx.getName());
        tvZjlx.setText(mKhDbrxx.getCertTypeName());
        // Type "1" shades the sex and birth date rows, matching the gate that blocks their
        // pickers.
        if(mKhDbrxx.getCertType().equals("1")){
            //身份证
            llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
            llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        } else {
            //其他
            llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
            llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
        }
        etZjhm.setText(mKhDbrxx.getCertNo());
        tvDbrzczx.setText(mKhDbrxx.getSelfCreditName());
        tvXb.setText(mKhDbrxx.getSexName());
        tvCsrq.setText(mKhDbrxx.getBirthday());
        etQfjg.setText(mKhDbrxx.getSignOffice());
        tvZjyxqq.setText(mKhDbrxx.getPeriodStart());
        tvZjyxqz.setText(mKhDbrxx.getPeriodEnd());
        // Only an exact match with the no-expiry string checks the box. setChecked(true) also
        // fires the listener in init, which writes the same string into tvZjyxqz again.
        if(!TextUtil.isEmpty(mKhDbrxx.getPeriodEnd()) && mKhDbrxx.getPeriodEnd().equals("2099-12-31 00:00:00")){
            cbZjyxqz.setChecked(true);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        } else {
            cbZjyxqz.setChecked(false);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
        }
        etYjdz.setText(mKhDbrxx.getMailAddr());
        etDbryjyb.setText(mKhDbrxx.getMailCode());
        tvCshy.setText(mKhDbrxx.getIndustryName());
        etGzdwmc.setText(mKhDbrxx.getUnitName());
        tvDbrzw.setText(mKhDbrxx.getPostName());
        // The province/city label is built only when the province name is non-empty and is
        // otherwise left blank; names A and B give "A/B".
        tvDwszsfcs.setText(TextUtil.isEmpty(mKhDbrxx.getUnitProvinceName()) ? "" : mKhDbrxx.getUnitProvinceName() + "/" + mKhDbrxx.getUnitCityName());
        etDwdh.setText(mKhDbrxx.getUnitTel());
        etDwxxdz.setText(mKhDbrxx.getUnitAddress());
        tvXjzsfcs.setText(TextUtil.isEmpty(mKhDbrxx.getLivingProvinceName()) ? "" : mKhDbrxx.getLivingProvinceName() + "/" + mKhDbrxx.getLivingCityName());
        etXjzdxxdz.setText(mKhDbrxx.getLivingAddress());
        etSjhm.setText(mKhDbrxx.getContactsMobile());
        etZd.setText(mKhDbrxx.getHomeTel());
        tvXjzdrzrq.setText(mKhDbrxx.getStartDate());
        tvHjszsfcs.setText(TextUtil.isEmpty(mKhDbrxx.getDomicileProvinceName()) ? "" : mKhDbrxx.getDomicileProvinceName() + "/" + mKhDbrxx.getDomicileCityName());
        etHjszdxxdz.setText(mKhDbrxx.getDomicileAddress());
        etHjszdyb.setText(mKhDbrxx.getDomicileCode());
        etHjdzgddh.setText(mKhDbrxx.getDomicileTel());
        tvDbrfwsx.setText(mKhDbrxx.getHouseTypeName());
        etShyx.setText(mKhDbrxx.getAnnualSalaryAftax());
        etQtshyx.setText(mKhDbrxx.getAnnualSalaryOther());
        // "^p" markers in the stored remarks are turned into line breaks for display.
        etRemarks.setText(mKhDbrxx.getRemarks().replace("^p", "\n"));
    }

    @Override
    public Activity getActivity(){
        // Returns this activity, used as the context for dialogs, pickers, resources and
        // CityAreaActivity.
        return this;
    }

}
