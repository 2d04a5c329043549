/*
 * A bare Dialog subclass that is its own click listener but does nothing on a click; only
 * subclasses or same-package code can construct it.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    protected AppUpdateDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
    }
}
