/*
 * Binds the nine views of the credit screen to the public fields of ApplyClientCreditActivity and
 * clears them on unbind. The constructor must run before the activity uses those fields, and
 * unbind may run only once.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientCreditActivity_ViewBinding implements Unbinder {
    public ApplyClientCreditActivity target;

    /**
     * Each lookup throws IllegalStateException if its id is missing from source or the view is not
     * of the requested class. The ids here must therefore match the inflated layout and the ids
     * that the activity's onClick compares against.
     */
    @UiThread
    public ApplyClientCreditActivity_ViewBinding(ApplyClientCreditActivity target, View source) {
        this.target = target;

        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_renter_credit_next, "field 'tvNext'", TextView.class);
        target.tvZxyq = Utils.findRequiredViewAsType(source, R.id.tv_renter_credit_zxyq, "field 'tvZxyq'", TextView.class);
        target.rlZxyq = Utils.findRequiredViewAsType(source, R.id.rl_renter_credit_zxyq, "field 'rlZxyq'", RelativeLayout.class);
        target.tvSxbzx = Utils.findRequiredViewAsType(source, R.id.tv_renter_credit_sxbzx, "field 'tvSxbzx'", TextView.class);
        target.rlSxbzx = Utils.findRequiredViewAsType(source, R.id.rl_renter_credit_sxbzx, "field 'rlSxbzx'", RelativeLayout.class);
        target.tvFybzx = Utils.findRequiredViewAsType(source, R.id.tv_renter_credit_fybzx, "field 'tvFybzx'", TextView.class);
        target.rlFybzx = Utils.findRequiredViewAsType(source, R.id.rl_renter_credit_fybzx, "field 'rlFybzx'", RelativeLayout.class);
        target.etYjlrl = Utils.findRequiredViewAsType(source, R.id.et_renter_credit_yjlrl, "field 'etYjlrl'", EditText.class);
        target.etYjye = Utils.findRequiredViewAsType(source, R.id.et_renter_credit_yjye, "field 'etYjye'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyClientCreditActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind throws instead of repeating
        // the work. @CallSuper makes any overriding subclass keep this behaviour.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNext = null;
        target.tvZxyq = null;
        target.rlZxyq = null;
        target.tvSxbzx = null;
        target.rlSxbzx = null;
        target.tvFybzx = null;
        target.rlFybzx = null;
        target.etYjlrl = null;
        target.etYjye = null;
    }
}
