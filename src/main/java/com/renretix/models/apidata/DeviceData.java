package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * The device a login is made from (its id and a description), sent with the login's credentials
 * when the login with device is on.
 */
public class DeviceData {

    @SerializedName("id")
    private final String id;

    @SerializedName("description")
    private final String description;

    public DeviceData(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() { return id; }

    public String getDescription() { return description; }
}
