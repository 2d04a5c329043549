/*
 * Click callback that receives the tapped item's view and its position.
 */
package com.evtanor.car.impl;

import android.view.View;

public interface ItemClickListener {
    void onItemClickListener(View view, int position);
}
