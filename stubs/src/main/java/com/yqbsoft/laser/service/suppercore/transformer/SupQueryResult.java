/* Stand-in for the maker's laser library (not to be had): one page of a query and the total count. */
package com.yqbsoft.laser.service.suppercore.transformer;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class SupQueryResult<T> {
    private List<T> list;
    private long total;
    private Object pageTools;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /** The page's rows (the same list). */
    @JsonIgnore
    public List<T> getRows() {
        return list;
    }

    public Object getPageTools() {
        return pageTools;
    }

    public void setPageTools(Object pageTools) {
        this.pageTools = pageTools;
    }
}
