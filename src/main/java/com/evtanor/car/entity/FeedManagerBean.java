/*
 * Wraps a page of FeedManager rows in one of two shapes: a top-level records list or records
 * nested under loanList. There are only getters, so values arrive through the public fields, and
 * either list may be null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class FeedManagerBean implements Serializable {

    public FeedManagerBean1 loanList;
    public List<FeedManager> records;

    public FeedManagerBean1 getLoanList() {
        return loanList;
    }

    public List<FeedManager> getRecords() {
        return records;
    }

    public static  class FeedManagerBean1{
        public List<FeedManager> records;

        public List<FeedManager> getRecords() {
            return records;
        }
    }
}
