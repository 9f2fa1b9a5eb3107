/*
 * Reply to placing an order: the new order id and whether it was the first.
 */
package com.renretix.models.results;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RegisterOrderResult extends BaseModel implements Serializable
{

    @SerializedName("order")
    Long orderId;

    @SerializedName("first")
    boolean firstOrder;

}
