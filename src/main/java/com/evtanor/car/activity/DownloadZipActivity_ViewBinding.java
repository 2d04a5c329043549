/*
 * Connects DownloadZipActivity to its layout by finding the contract_download_rv RecyclerView
 * under the given root and storing it in mRvDownload; unbind clears it.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class DownloadZipActivity_ViewBinding implements Unbinder {
  public DownloadZipActivity target;

  @UiThread
  public DownloadZipActivity_ViewBinding(DownloadZipActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so the request callback can use
    // mRvDownload directly.
    target.mRvDownload = Utils.findRequiredViewAsType(source, R.id.contract_download_rv, "field 'mRvDownload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadZipActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDownload = null;
  }
}
