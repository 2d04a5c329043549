package com.evtanor.car.manager;

import com.evtanor.car.entity.Dictionary;

/**
 * Single-method callback returning one Dictionary entry; lambda-compatible.
 */
public interface InterfaceManager$ReturnDictionaryListener {
    /**
     * 回调返回数据字典中的东西
     * @param dictionary
     */
    void returnDictionaryData(Dictionary dictionary);
}
