/*
 * Gives TextWatcher empty callbacks so a subclass overrides only the ones it needs. It also
 * carries a public int tag that a list can set for each row before it reuses the watcher.
 */
package com.evtanor.car.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，子类只需覆盖自己关心的回调。
 * tag 用于列表中区分输入框对应的行（例如行的 position）。
 */
public class BaseTextWatcher implements TextWatcher {

    public int tag;

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 输入完成后的回调
     */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
