/*
 * Screen that shows financing information: it sets its title from a string resource, names its
 * layout through setContentViewId(), and reads an ApplyCostAndMainBean passed as a serializable
 * intent extra under "result".
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.ApplyCostAndMainBean;

public class ApplyFinancingInfoShowActivity extends BaseActivity {

    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_financing_info));

        ApplyCostAndMainBean applyCostAndMainBean = (ApplyCostAndMainBean) getIntent().getSerializableExtra("result");
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_financing_info_show;
    }

    @Override
    public Activity getActivity() {
        return ApplyFinancingInfoShowActivity.this;
    }

    /**
     * These fields are assigned directly by ApplyFinancingInfoShowActivity_ViewBinding, so they
     * must stay visible to it.
     */
    public TextView mTvFmqkhzj;
    public TextView mTvFsfbl;//首付比例
    public TextView mTvFsfje;//首付金额
    public TextView mTvFwfbl;//尾付比例
    public TextView mTvFwfje;//尾付金额
    public TextView mTvFsxfl;//手续费率
    public TextView mTvFrze;//融资金额
    public TextView mTvFbzjl;//保证金比例
    public TextView mTvFbzj;//保证金
    public TextView mTvFbzjcdqs;
}
