package com.evtanor.car.manager;

import com.evtanor.car.entity.Dictionary;

/**
 * Delivers all four area levels in one call, from province down to street.
 */
public interface InterfaceManager$ReturnAreaListener {
    void returnAreaData(Dictionary province, Dictionary city, Dictionary district, Dictionary street);
}
