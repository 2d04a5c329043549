/*
 * Binds MyWeChatActivity's single image field to iv_wx_ewm in the layout and clears it on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class MyWeChatActivity_ViewBinding implements Unbinder {
  public MyWeChatActivity target;

  @UiThread
  public MyWeChatActivity_ViewBinding(MyWeChatActivity target, View source) {
    this.target = target;

    // Throws here if iv_wx_ewm is missing or is not an ImageView.
    target.ivWxEwm = Utils.findRequiredViewAsType(source, R.id.iv_wx_ewm, "field 'ivWxEwm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxEwm = null;
  }
}
