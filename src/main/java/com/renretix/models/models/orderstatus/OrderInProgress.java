package com.renretix.models.models.orderstatus;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.orderstatus.orderstatusreview.ReviewDelayFlag;
import java.io.Serializable;

/**
 * An order of the user that is still on its way (or just finished).
 */
public class OrderInProgress implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("state")
    private String state;
    @SerializedName("stateDescription")
    private String stateDescription;
    @SerializedName("restaurantName")
    private String restaurantName;
    @SerializedName("type")
    private String type;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    @SerializedName("recentlyFinished")
    private boolean recentlyFinished;
    @SerializedName("reviewDelayFlag")
    private ReviewDelayFlag reviewDelayFlag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean getRecentlyFinished() {
        return recentlyFinished;
    }

    public boolean isRecentlyFinished() {
        return recentlyFinished;
    }

    public void setRecentlyFinished(boolean recentlyFinished) {
        this.recentlyFinished = recentlyFinished;
    }

    public ReviewDelayFlag getReviewDelayFlag() {
        return reviewDelayFlag;
    }

    public void setReviewDelayFlag(ReviewDelayFlag reviewDelayFlag) {
        this.reviewDelayFlag = reviewDelayFlag;
    }

    /**
     * Whether the order belongs to the given vertical (business type), ignoring case.
     */
    public boolean isVerticalType(String verticalType) {
        return type != null && type.equalsIgnoreCase(verticalType);
    }
}
