package com.renretix.models.models.shopping;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A past order the user can place again: its shop and the products it had.
 */
public class RepeatableOrder implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("orderId")
    private long orderId;
    @SerializedName("shop")
    private Shop shop;
    @SerializedName("notes")
    private String notes;
    @SerializedName("registeredDate")
    private String registeredDate;
    @SerializedName("details")
    private ArrayList<RepeatOrderDetail> details = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public ArrayList<RepeatOrderDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<RepeatOrderDetail> details) {
        this.details = details;
    }

}
