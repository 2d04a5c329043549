package com.evtanor.car.manager;

import android.view.View;

/**
 * Receives the clicked View and an int type; single method, lambda-compatible.
 */
public interface InterfaceManager$TvClickListener {
    /**
     * 点击
     * @param view
     * @param type
     */
    void clickListener(View view, int type);
}
