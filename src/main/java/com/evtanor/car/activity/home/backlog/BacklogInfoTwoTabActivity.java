package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.fragment.ApplyMainFragment;
import com.evtanor.car.fragment.home.BacklogContractInfoEnteringFragment;
import com.evtanor.car.fragment.home.BacklogInfoHistoryFragment;
import com.evtanor.car.fragment.home.BacklogLoanAfterDataUploadFragment;
import com.evtanor.car.fragment.home.BacklogRfFragment;
import com.evtanor.car.wedgit.SmartTabLayout;

/**
 * Screen for one claimed backlog task, in two tabs: the task's own page (picked by its node id)
 * and the approval history of the application. The task page closes this screen through
 * finishThis once its submit succeeds.
 */
public class BacklogInfoTwoTabActivity extends BaseActivity {

    /**
     * 贷后资料上传节点
     */
    public static final String NODE_LOAN_AFTER_DATA_UPLOAD = "TaskNode_lrqxa";
    /**
     * 合同信息录入节点
     */
    public static final String NODE_CONTRACT_INFO_ENTERING = "TaskNode_htxxlr";
    /**
     * 请款节点
     */
    public static final String NODE_REQ_FUNDS = "TaskNode_qk";

    public TabAdapter pagerAdapter;//Fragment适配器
    public BaseFragment[] backlogFragments = new BaseFragment[2];

    public String mTitle;
    public String taskId;
    public String nodeId;
    public String asqbh;  //申请编号

    public SmartTabLayout stTab;
    public ViewPager vpCon;

    /**
     * Does nothing when activity is null. The result comes back under requestCode: RESULT_OK after
     * the task was submitted. The extra keys must match the ones read in init().
     */
    public static void toBacklogInfoTwoTabActivity(Activity activity, String title, String taskId, String nodeId,
                                                   String sqbh, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, BacklogInfoTwoTabActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("taskId", taskId);
            intent.putExtra("nodeId", nodeId);
            intent.putExtra("sqbh", sqbh);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 任务提交成功后关闭本页面
     */
    public void finishThis() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void init() {
        mTitle = getIntent().getStringExtra("title");
        taskId = getIntent().getStringExtra("taskId");
        nodeId = getIntent().getStringExtra("nodeId");
        // Saved globally as well, because the task pages read the application number from there.
        asqbh = getIntent().getStringExtra("sqbh");
        UserSaveDataGlobal.setSqbh(asqbh);

        setTitle(mTitle);
        stTab = findViewById(R.id.st_tab);
        vpCon = findViewById(R.id.vp_con);

        pagerAdapter = new TabAdapter(getSupportFragmentManager());

        // The first tab is the page of the task's node. A task of any other node is an
        // application task, handled on the application page with its taskId.
        if (NODE_LOAN_AFTER_DATA_UPLOAD.equals(nodeId)) {
            backlogFragments[0] = BacklogLoanAfterDataUploadFragment.newInstance(taskId, nodeId);
        } else if (NODE_CONTRACT_INFO_ENTERING.equals(nodeId)) {
            backlogFragments[0] = BacklogContractInfoEnteringFragment.newInstance(taskId, nodeId);
        } else if (NODE_REQ_FUNDS.equals(nodeId)) {
            backlogFragments[0] = BacklogRfFragment.newInstance(taskId, nodeId);
        } else {
            backlogFragments[0] = ApplyMainFragment.newInstance(taskId, asqbh, "");
        }
        backlogFragments[1] = BacklogInfoHistoryFragment.newInstance(asqbh);

        pagerAdapter.addFragment(backlogFragments[0], mTitle);
        pagerAdapter.addFragment(backlogFragments[1], "审批记录");

        vpCon.setOffscreenPageLimit(2);
        vpCon.setAdapter(pagerAdapter);
        vpCon.setCurrentItem(0);
        stTab.setViewPager(vpCon);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_project_smart_tab;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
