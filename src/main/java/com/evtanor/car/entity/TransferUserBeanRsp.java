/*
 * Holds one page of TransferUserBean records together with paging counters and sort orders, and
 * every accessor reads or writes its field directly. Unset int fields read 0, searchCount reads
 * false and the two lists read null.
 */
package com.evtanor.car.entity;

import java.util.List;

/**
 * Does not implement Serializable, so unlike TransferUserBean and TransferUserBeanVo it cannot go
 * through Java object serialization.
 */
public class TransferUserBeanRsp {
        public int current;
        public List<String> orders;
        public int pages;
        public List<TransferUserBean> records;
        public boolean searchCount;
        public int size;
        /**
         * Setting total does not update pages or size. For a total of 45 with a size of 10, a
         * caller has to set pages to 5 itself.
         */
        public int total;

    public int getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<TransferUserBean> getRecords() {
        return records;
    }

    public boolean getSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<TransferUserBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
