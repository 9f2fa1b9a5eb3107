/*
 * Serializable model of a single campaign, made up of public wrapper-typed fields for ids, limits,
 * a delivery time, two flags, a name and date strings. Each field has a getter and a setter, and
 * toString prints every field.
 */
package com.renretix.models.models.campaign;

import java.io.Serializable;

public class OntimeOrFreeCampaign implements Serializable
{
    /**
     * Every field is a wrapper type and starts as null, so a check such as if (getActive()) throws
     * NullPointerException when the value was never set.
     */
    public Long countryId;
    public Long cityId;
    /**
     * Dates stay as raw strings and are never parsed here, so their format is whatever was
     * assigned.
     */
    public String lastUpdated;
    public String timeFrame;
    public Long talonId;
    public Long maxDailyOrders;
    public Long id;
    /**
     * The field is named isActive but its accessors are getActive and setActive, so accessor-based
     * bean tools see a property named active, while field-based mappers see isActive.
     */
    public Boolean isActive;
    public Long promisedDeliveryTime;
    public String name;
    public String dateCreated;
    public Boolean manualShutDown;
    public Long maxItems;
    public Long maxValue;

    /**
     * Can return null, which differs from Boolean.FALSE.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getCountryId() {
        return countryId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Long getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public Boolean getManualShutDown() {
        return manualShutDown;
    }

    public Long getMaxDailyOrders() {
        return maxDailyOrders;
    }

    public Long getMaxItems() {
        return maxItems;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public String getName() {
        return name;
    }

    public Long getPromisedDeliveryTime() {
        return promisedDeliveryTime;
    }

    public Long getTalonId() {
        return talonId;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setManualShutDown(Boolean manualShutDown) {
        this.manualShutDown = manualShutDown;
    }

    public void setMaxDailyOrders(Long maxDailyOrders) {
        this.maxDailyOrders = maxDailyOrders;
    }

    public void setMaxItems(Long maxItems) {
        this.maxItems = maxItems;
    }

    public void setMaxValue(Long maxValue) {
        this.maxValue = maxValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromisedDeliveryTime(Long promisedDeliveryTime) {
        this.promisedDeliveryTime = promisedDeliveryTime;
    }

    public void setTalonId(Long talonId) {
        this.talonId = talonId;
    }

    public void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers and Booleans are not, so a null name
        // prints as name='null' and a null id prints as id=null.
        return "OntimeOrFreeCampaign{" +
                "countryId=" + countryId +
                ", cityId=" + cityId +
                ", lastUpdated='" + lastUpdated + '\'' +
                ", timeFrame='" + timeFrame + '\'' +
                ", talonId=" + talonId +
                ", maxDailyOrders=" + maxDailyOrders +
                ", id=" + id +
                ", isActive=" + isActive +
                ", promisedDeliveryTime=" + promisedDeliveryTime +
                ", name='" + name + '\'' +
                ", dateCreated='" + dateCreated + '\'' +
                ", manualShutDown=" + manualShutDown +
                ", maxItems=" + maxItems +
                ", maxValue=" + maxValue +
                '}';
    }
}
