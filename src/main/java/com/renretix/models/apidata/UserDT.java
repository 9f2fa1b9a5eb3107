package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * The user part of an order: the phone for SMS notices, whether to send them, and the document.
 */
public class UserDT {

    @SerializedName("orderNotificationSMS")
    private final String phone;

    @SerializedName("receiveSMS")
    private final boolean receiveSMS;

    @SerializedName("identityCard")
    private final String identityCard;

    public UserDT(String phone, boolean receiveSMS, String identityCard) {
        this.phone = phone;
        this.receiveSMS = receiveSMS;
        this.identityCard = identityCard;
    }

    public String getPhone() { return phone; }

    public boolean isReceiveSMS() { return receiveSMS; }

    public String getIdentityCard() { return identityCard; }
}
