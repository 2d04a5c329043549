/*
 * Shows one message passed in through the intent. toMessageDetailActivity packs the message and a
 * type number, and init reads them back. Only type 11001 fills the sender, time and content and
 * hides the llSm section; any other type leaves the layout as it is.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Msg;
import com.evtanor.car.utils.TextUtil;

public class MessageDetailActivity extends BaseActivity{

    public TextView tvFqr;
    public TextView tvTime;
    public TextView tvCon;

    public LinearLayout llSm;

    public TextView tvSm;

    public Msg msg;

    public int type ;

    public static void toMessageDetailActivity(Activity context, Msg msg, int type){
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);

        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_message_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        msg = (Msg) getIntent().getSerializableExtra("msg");
        // The type defaults to 11002 when the extra is absent, which skips the filling below.
        type = getIntent().getIntExtra("type",11002);

        setTitle(getString(R.string.ruimin_msg_detail));

        if (type == 11001){
            // The sender falls back to "无" when the message has none.
            tvFqr.setText("发送人：" + (TextUtil.isEmpty(msg.getRemindPeople())?"无":msg.getRemindPeople()));
            tvTime.setText(msg.getRemindTime());
            tvCon.setText(msg.getRemindContent());

            llSm.setVisibility(View.GONE);
        }



    }
}
