/*
 * Looks up the reconsider-case screen's text input and its save and next labels inside a root view
 * and stores them on the given activity. unbind later clears those three references and works only
 * once.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReconsiderCaseActivity_ViewBinding implements Unbinder {
    public ReconsiderCaseActivity target;

    @UiThread
    public ReconsiderCaseActivity_ViewBinding(ReconsiderCaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the named
        // class, and the quoted text names the field in that error.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_reconsider_case, "field 'editText'", EditText.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_report_save, "field 'tvSave'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReconsiderCaseActivity target = this.target;
        // Clearing this.target first makes a second unbind call throw instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.tvSave = null;
        target.tvNext = null;
    }
}
