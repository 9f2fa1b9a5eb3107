/*
 * Gson-mapped pair of a string vertical id and its result total, used to decide which verticals
 * are shown.
 */
package com.renretix.home.network;

import com.google.gson.annotations.SerializedName;

public class SimpleVertical {
    @SerializedName("id")
    private String id;
    @SerializedName("total")
    private int total;

    public String getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }
}
