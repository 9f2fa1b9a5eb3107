/*
 * An order's review data as Gson reads it: order id, dates, the shop and its name, minimized line
 * items, a favorite flag, a rating and description, a response code, a general score, whether a
 * review exists, and three sub-scores. Most fields have getters, but food, speed and service do
 * not.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.OrderListDataMinimized;
import com.renretix.models.models.shopping.Shop;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PushReviewsResult extends BaseModel
{
    @SerializedName("orderId")
    Long orderId;

    /**
     * Dates are kept as the strings the service sends; nothing here parses them.
     */
    @SerializedName("registeredDate")
    String registeredDate;

    @SerializedName("deliveryExpectedTo")
    String deliveryExpectedTo;

    @SerializedName("deliveryExpectedFrom")
    String deliveryExpectedFrom;

    @SerializedName("restaurant")
    Shop shop;

    @SerializedName("details")
    ArrayList<OrderListDataMinimized> detailsMinimized;

    @SerializedName("isFavorite")
    boolean favorite;

    @SerializedName("restaurantName")
    String restaurantName;

    @SerializedName("rating")
    int rating;

    @SerializedName("description")
    String description;

    /**
     * The service's response code, as ValidateCoordinatesResult reads it; 0 marks a failed call.
     */
    @SerializedName("responseCode")
    int responseCode;

    /**
     * Kept as a boxed Double, so a missing score is null rather than 0.
     */
    @SerializedName("generalScore")
    Double generalScore;

    @SerializedName("hasReview")
    boolean hasReview;

    /**
     * The three sub-scores are boxed and have no getters. Each is null when the reply omits it.
     */
    @SerializedName("food")
    private Integer food;

    @SerializedName("speed")
    private Integer speed;

    @SerializedName("service")
    private Integer service;

    public Long getOrderId() {
        return orderId;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public String getDeliveryExpectedTo() {
        return deliveryExpectedTo;
    }

    public String getDeliveryExpectedFrom() {
        return deliveryExpectedFrom;
    }

    public Shop getShop() {
        return shop;
    }

    public ArrayList<OrderListDataMinimized> getDetailsMinimized() {
        return detailsMinimized;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public int getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** The review's general score as the review model keeps it, a whole number (0 when absent). */
    public int getGeneralScore() {
        // intValue truncates toward zero, so a score of 4.7 is returned as 4.
        return generalScore == null ? 0 : generalScore.intValue();
    }

    public boolean isHasReview() {
        return hasReview;
    }
}
