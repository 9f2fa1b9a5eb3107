package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Whether a shop delivers to the chosen coordinates, and at what cost and time.
 */
public class ValidateCoordinatesResult extends BaseModel implements Serializable {

    @SerializedName("delivers")
    private boolean deliver;
    @SerializedName("shippingAmount")
    private Double shippingAmount;
    @SerializedName("calculatedShippingAmount")
    private Double calculatedShippingAmount;
    @SerializedName("shippingAmountIsPercentage")
    private boolean percentage;
    @SerializedName("minDeliveryAmount")
    private Double minDeliveryAmount;
    @SerializedName("deliveryTimeId")
    private Integer deliveryTimeId;
    @SerializedName("deliveryZoneId")
    private Integer deliveryZoneId;
    @SerializedName("deliveryTime")
    private String deliveryTime;
    @SerializedName("responseCode")
    private int responseCode;

    public boolean getDeliver() {
        return deliver;
    }

    public boolean isDeliver() {
        return deliver;
    }

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public Double getCalculatedShippingAmount() {
        return calculatedShippingAmount;
    }

    public void setCalculatedShippingAmount(Double calculatedShippingAmount) {
        this.calculatedShippingAmount = calculatedShippingAmount;
    }

    public boolean getPercentage() {
        return percentage;
    }

    public boolean isPercentage() {
        return percentage;
    }

    public void setPercentage(boolean percentage) {
        this.percentage = percentage;
    }

    public Double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(Double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public Integer getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public Integer getDeliveryZoneId() {
        return deliveryZoneId;
    }

    public void setDeliveryZoneId(Integer deliveryZoneId) {
        this.deliveryZoneId = deliveryZoneId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
