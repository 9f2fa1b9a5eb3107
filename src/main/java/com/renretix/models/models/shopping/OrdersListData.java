package com.renretix.models.models.shopping;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order of the user's order list.
 */
public class OrdersListData implements Serializable {

    @SerializedName("orderId")
    private long orderId;
    @SerializedName("code")
    private String code;
    @SerializedName("shop")
    private Shop shop;
    @SerializedName("restaurantId")
    private long restaurantId;
    @SerializedName("restaurantName")
    private String restaurantName;
    @SerializedName("restaurantDiscount")
    private int restaurantDiscount;
    @SerializedName("registeredDate")
    private String registeredDate;
    @SerializedName("acceptsReview")
    private boolean acceptsReview;
    @SerializedName("review")
    private Review review;
    @SerializedName("pendingOrder")
    private boolean pendingOrder;
    @SerializedName("trackeable")
    private boolean trackeable;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("active")
    private boolean active;
    @SerializedName("withLogistics")
    private boolean orderWithLogistics;
    @SerializedName("deliveryExpectedFrom")
    private String deliveryExpectedFrom;
    @SerializedName("deliveryExpectedTo")
    private String deliveryExpectedTo;
    @SerializedName("paymentMethodDescription")
    private String paymentMethodDescription;
    @SerializedName("detailsMinimized")
    private ArrayList<OrderListDataMinimized> detailsMinimized = new ArrayList<>();

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public int getRestaurantDiscount() {
        return restaurantDiscount;
    }

    public void setRestaurantDiscount(int restaurantDiscount) {
        this.restaurantDiscount = restaurantDiscount;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public boolean getAcceptsReview() {
        return acceptsReview;
    }

    public boolean isAcceptsReview() {
        return acceptsReview;
    }

    public void setAcceptsReview(boolean acceptsReview) {
        this.acceptsReview = acceptsReview;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public boolean getPendingOrder() {
        return pendingOrder;
    }

    public boolean isPendingOrder() {
        return pendingOrder;
    }

    public void setPendingOrder(boolean pendingOrder) {
        this.pendingOrder = pendingOrder;
    }

    public boolean getTrackeable() {
        return trackeable;
    }

    public boolean isTrackeable() {
        return trackeable;
    }

    public void setTrackeable(boolean trackeable) {
        this.trackeable = trackeable;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean getActive() {
        return active;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getOrderWithLogistics() {
        return orderWithLogistics;
    }

    public boolean isOrderWithLogistics() {
        return orderWithLogistics;
    }

    public void setOrderWithLogistics(boolean orderWithLogistics) {
        this.orderWithLogistics = orderWithLogistics;
    }

    public String getDeliveryExpectedFrom() {
        return deliveryExpectedFrom;
    }

    public void setDeliveryExpectedFrom(String deliveryExpectedFrom) {
        this.deliveryExpectedFrom = deliveryExpectedFrom;
    }

    public String getDeliveryExpectedTo() {
        return deliveryExpectedTo;
    }

    public void setDeliveryExpectedTo(String deliveryExpectedTo) {
        this.deliveryExpectedTo = deliveryExpectedTo;
    }

    public String getPaymentMethodDescription() {
        return paymentMethodDescription;
    }

    public void setPaymentMethodDescription(String paymentMethodDescription) {
        this.paymentMethodDescription = paymentMethodDescription;
    }

    public ArrayList<OrderListDataMinimized> getDetailsMinimized() {
        return detailsMinimized;
    }

    public void setDetailsMinimized(ArrayList<OrderListDataMinimized> detailsMinimized) {
        this.detailsMinimized = detailsMinimized;
    }

    public boolean doesNotAcceptReview() {
        return !acceptsReview;
    }

    public void setReviewRating(int rating) {
        if (review == null) {
            review = new Review();
        }
        review.setGeneralScore(rating);
    }

    public void setReviewMessage(String message) {
        if (review == null) {
            review = new Review();
        }
        review.setDescription(message);
    }
}
