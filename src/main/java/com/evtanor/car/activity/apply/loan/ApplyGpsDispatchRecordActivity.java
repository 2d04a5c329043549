/*
 * Lists a contract's GPS dispatch history. toActivity puts a ContractInfo and a DictionaryBean
 * into the intent. init reads both back and gives the contract's GPS order history list and the
 * dictionary to a GpsDispatchRecordAdapter shown in the RecyclerView. The dictionary comes from
 * the caller, so this screen makes no request of its own.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.GpsDispatchRecordAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

public class ApplyGpsDispatchRecordActivity extends BaseActivity {


    @BindView(R.id.rv_apply_certificate_info)
    public RecyclerView mRecycler;

    public GpsDispatchRecordAdapter mAdapter;
    public ContractInfo bean;
    public DictionaryBean dictionaryBean;

    /**
     * Does nothing when activity is null. Both objects are read back with getSerializableExtra, so
     * each must travel as a Serializable.
     */
    public static void toActivity(Activity activity, ContractInfo bean, DictionaryBean dictionaryBean) {
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyGpsDispatchRecordActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("dictionaryBean", dictionaryBean);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_gps_dispatch_record;
    }

    @Override
    public void init() {
        // Both extras are needed. A null bean throws when the adapter is built below.
        bean = (ContractInfo) getIntent().getSerializableExtra("bean");
        dictionaryBean = (DictionaryBean) getIntent().getSerializableExtra("dictionaryBean");
        setTitle("GPS派单历史");
        WrapContentLinearLayoutManager lm = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(lm);
        // Declares that the RecyclerView's own size does not change with adapter content. Nested
        // scrolling is turned off so the list does not coordinate its scrolling with a
        // nested-scrolling parent.
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the history list straight from bean, so it shows whatever entries
        // that list holds when the screen opens.
        mAdapter = new GpsDispatchRecordAdapter(this, bean.getGpsOrderHistorys(), dictionaryBean);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Adds nothing to the inherited behaviour; the list is not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
