/*
 * Request body for an order review, filled through setters and written by Gson under the given
 * keys. The general score is a double and the three ratings are ints. All four are primitives, so
 * an unset one is still sent as 0, unlike the strings, which stay null.
 */
package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

public class OrderReviewDT
{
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

    public void setGeneralScore(double generalScore) {
        this.generalScore = generalScore;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
