/*
 * Serializable result model extending WSResult that carries a list of campaign records along with
 * the paging values total, max, count and offset and a sort string. The fields are public and also
 * have getters and setters, so callers may read or write them either way.
 */
package com.renretix.models.models.campaign;

import com.renretix.models.results.WSResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OntimeOrFree extends WSResult implements Serializable
{
    /**
     * All numeric fields are boxed Long values that start as null, so unboxing one that was never
     * set throws NullPointerException.
     */
    public Long total;
    public String sort;
    public Long max;
    public Long count;
    /**
     * Starts as an empty list, but setData can replace it with null, and toString then prints
     * null.
     */
    public List<OntimeOrFreeCampaign> data = new ArrayList<>();
    public Long offset;

    public Long getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<OntimeOrFreeCampaign> getData() {
        return data;
    }

    public Long getMax() {
        return max;
    }

    public Long getOffset() {
        return offset;
    }

    public String getSort() {
        return sort;
    }

    public Long getTotal() {
        return total;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * Stores the caller's list reference as is, without copying it, so the caller's later changes
     * show through getData.
     */
    public void setData(List<OntimeOrFreeCampaign> data) {
        this.data = data;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Appends data through string concatenation, so a null list prints as null.
     */
    @Override
    public String toString() {
        return "OntimeOrFree{" +
                "total=" + total +
                ", sort='" + sort + '\'' +
                ", max=" + max +
                ", count=" + count +
                ", data=" + data +
                ", offset=" + offset +
                '}';
    }
}
