/*
 * One page of orders in progress. Offset, count, max, total and sort describe the page, and a
 * stats block comes alongside. Only the order list has a getter, and both it and stats stay null
 * when their keys are absent.
 */
package com.renretix.models.results;

import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.models.orderstatus.orderstatusreview.StatsResult;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderInProgressResponse extends BaseModel implements Serializable {

    @SerializedName("offset")
    private int offset;

    @SerializedName("count")
    private int count;

    @SerializedName("max")
    private int max;

    @SerializedName("total")
    private int total;

    @SerializedName("sort")
    private String sort;

    @SerializedName("data")
    private List<OrderInProgress> data = null;

    @SerializedName("stats")
    private StatsResult stats = null;

    public List<OrderInProgress> getData() {
        return data;
    }
}
