/*
 * Wraps a list of Search records that can be read through the getter but set only through the
 * public field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {

    public List<Search> records;

    public List<Search> getRecords() {
        return records;
    }
}
