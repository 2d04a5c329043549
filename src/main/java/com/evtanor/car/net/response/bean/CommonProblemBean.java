/*
 * Serializable page of question-and-answer records. It holds the int counters current, pages, size
 * and total, a searchCount flag, an orders list and the records list, each with a getter and
 * setter.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class CommonProblemBean implements Serializable{

    /**
     * The counters are independent ints that default to 0. Nothing here computes pages from total
     * and size or checks that they agree.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    /**
     * Typed as List<Object>, so its elements are not checked when read.
     */
    public List<Object> orders;
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<Object> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<Object> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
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

    /**
     * One entry of problem text and its answer, both public strings with getters only.
     */
    public static class RecordsBean {

        public String answer;
        public String problem;

        public String getAnswer() {
            return answer;
        }

        public String getProblem() {
            return problem;
        }

    }
}
