/*
 * Builds a tabbed repayment-schedule screen from a calculation result passed in the launching
 * intent. init reads the result bean and loan parameters from extras, creates a
 * RepaymentListFragment for each schedule and adds it to a TabAdapter. It then attaches that
 * adapter to the ViewPager and links the tab strip to the pager. tab_layout and vp_circle are
 * assigned by the matching view binding class.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.FinanceCalculationResultBean;
import com.evtanor.car.fragment.reportorder.RepaymentListFragment;
import com.evtanor.car.wedgit.SmartTabLayout;

/**
 * 还款计划表
 */
public class ReportFinanceRepaymentListActivity extends BaseActivity {

    public SmartTabLayout tab_layout;
    public ViewPager vp_circle;
    public TabAdapter pagerAdapter;
    public FinanceCalculationResultBean resultBean;
    public boolean showThreeTab;
    /**
     * String extras are kept as given, and any not put in the intent stay null and are passed to
     * the fragments unchanged.
     */
    public String algorithmType,loanAmt,loanTerm,settleRate,custRate;

    @Override
    public void init() {
        // The sender must put the bean under the key resultBean, because every fragment below
        // reads from it.
        resultBean= (FinanceCalculationResultBean) getIntent().getSerializableExtra("resultBean");
        showThreeTab=getIntent().getBooleanExtra("showThreeTab",false);
        algorithmType=getIntent().getStringExtra("algorithmType");
        loanAmt=getIntent().getStringExtra("loanAmt");
        loanTerm=getIntent().getStringExtra("loanTerm");
        settleRate=getIntent().getStringExtra("settleRate");
        custRate=getIntent().getStringExtra("custRate");

        setTitle("还款计划表");

        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        // The first tab always shows the combined schedule from resultBean's repayment list. Its
        // first flag is true only when algorithmType equals arbitraryloan, while the other two
        // tabs pass false.
        RepaymentListFragment commonTabFra = RepaymentListFragment.newInstance("arbitraryloan".equals(algorithmType),resultBean.getMaxRent(),algorithmType,resultBean.getRentList(),loanAmt,loanTerm,settleRate,custRate, resultBean.getRepaymentList());
        pagerAdapter.addFragment(commonTabFra, "总还款计划表");
        if (showThreeTab){
            tab_layout.setVisibility(View.VISIBLE);
            // The extra tabs need at least two cost entries. Entry 0 feeds the second tab and
            // entry 1 the third, each with its own repayment list, and the other fragment
            // arguments match the first tab.
            if (resultBean.getCostList()!=null && resultBean.getCostList().size()>1){
                RepaymentListFragment commonTab2Fra = RepaymentListFragment.newInstance(false,resultBean.getMaxRent(),algorithmType,resultBean.getRentList(),loanAmt,loanTerm,settleRate,custRate, resultBean.getCostList().get(0).getRepaymentList());
                RepaymentListFragment commonTab3Fra = RepaymentListFragment.newInstance(false,resultBean.getMaxRent(),algorithmType,resultBean.getRentList(),loanAmt,loanTerm,settleRate,custRate, resultBean.getCostList().get(1).getRepaymentList());
                pagerAdapter.addFragment(commonTab2Fra, "车款还款计划表");
                pagerAdapter.addFragment(commonTab3Fra, "附加贷还款计划表");
                // With three pages, a limit of 3 keeps every tab's fragment alive while swiping.
                vp_circle.setOffscreenPageLimit(3);
            }
        }else {
            // Without the extra tabs there is only one page, so the tab strip is hidden.
            tab_layout.setVisibility(View.GONE);
            vp_circle.setOffscreenPageLimit(1);
        }

        vp_circle.setAdapter(pagerAdapter);
        vp_circle.setCurrentItem(0);
        tab_layout.setViewPager(vp_circle);
        // All three callbacks are empty, so page changes trigger no extra work on this screen.
        vp_circle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_finance_repayment_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
