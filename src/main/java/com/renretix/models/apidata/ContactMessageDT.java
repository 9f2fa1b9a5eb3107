/*
 * Request body for a contact message. Callers fill it through setters, and Gson writes each field
 * under its serialized name. The class has no getters. The country id and the flag are boxed, so
 * any left unset stay null, and Gson leaves null fields out by default.
 */
package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

public class ContactMessageDT
{
    @SerializedName("text")
    String text;

    @SerializedName("fromUserEmail")
    String fromUserEmail;

    @SerializedName("extraInfo")
    String extraInfo;

    @SerializedName("countryId")
    Long countryId;

    @SerializedName("badReview")
    Boolean badReview;

    public void setText(String text) {
        this.text = text;
    }

    public void setFromUserEmail(String fromUserEmail) {
        this.fromUserEmail = fromUserEmail;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setBadReview(Boolean badReview) {
        this.badReview = badReview;
    }
}
