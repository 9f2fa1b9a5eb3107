package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The card a shop list shows in place of or beside a shop (its type, e.g. "SUGGESTED", and image).
 */
public class InfoCard implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;

    public InfoCard() {
    }

    public InfoCard(String image, String type) {
        this.image = image;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
