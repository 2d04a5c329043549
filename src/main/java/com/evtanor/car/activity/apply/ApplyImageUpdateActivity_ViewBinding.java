/*
 * Connects ApplyImageUpdateActivity to its layout: the constructor finds the required image-choice
 * view by id and stores it in mChoiceIv, and unbind later clears that field and drops the target.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageView;

public class ApplyImageUpdateActivity_ViewBinding implements Unbinder {
    public ApplyImageUpdateActivity target;

    @UiThread
    public ApplyImageUpdateActivity_ViewBinding(ApplyImageUpdateActivity target, View source) {
        this.target = target;

        target.mChoiceIv = Utils.findRequiredViewAsType(source,
                R.id.apply_image_update_choiceiv, "field 'mChoiceIv'",
                EvaluationChoiceImageView.class);

    }

    /**
     * Nulls target before clearing the field, so a second call finds it null and throws; each
     * binding can be cleared only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyImageUpdateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mChoiceIv = null;

    }
}
