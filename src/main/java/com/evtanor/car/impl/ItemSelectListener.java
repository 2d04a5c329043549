/*
 * Callback that takes an id and a custom-id flag and returns a boolean.
 */
package com.evtanor.car.impl;

public interface ItemSelectListener {
    boolean OnItemSelectListener(int id, boolean isCustomId);
}
