package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the register order call: the order and its user part.
 */
public class SaveOrderDT {

    @SerializedName("order")
    public OrderDT order;

    @SerializedName("user")
    public UserDT user;
}
