/*
 * A serializable holder for a list of Gg records, readable through a getter and null until filled.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Gg;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {

    public List<Gg> records;

    public List<Gg> getRecords() {
        return records;
    }
}
