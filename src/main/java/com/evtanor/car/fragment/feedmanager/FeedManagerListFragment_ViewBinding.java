/*
 * Looks up three views of a FeedManagerListFragment by id in the source view and stores them in
 * the fragment's fields: the parent layout, an XRecyclerView and an empty-state layout. unbind
 * nulls those fields again and may run only once.
 */
package com.evtanor.car.fragment.feedmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class FeedManagerListFragment_ViewBinding implements Unbinder {
    public FeedManagerListFragment target;

    @UiThread
    public FeedManagerListFragment_ViewBinding(FeedManagerListFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent from source or the view has another
        // type. The quoted text names the field in that error.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'xRecyclerView'", XRecyclerView.class);
        target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedManagerListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llParent = null;
        target.xRecyclerView = null;
        target.mNone = null;
    }
}
