/*
 * Generic page of results: the records list for one page and the boxed total count.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {
    private List<T> records;
    private Integer total;

    public List<T> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }
}
