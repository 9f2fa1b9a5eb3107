package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * Review payload for an order; the annotated keys, not the field names, define the wire format.
 */
public class OrderReviewDT
{
    /**
     * A double, while the three part scores below are whole numbers.
     */
    @SerializedName("generalScore")
    double generalScore;

    @SerializedName("food")
    int food;

    @SerializedName("speed")
    int speed;

    @SerializedName("service")
    int service;

    @SerializedName("description")
    String description;

    @SerializedName("source")
    String source;
}
