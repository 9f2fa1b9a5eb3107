package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A search event that warns about delays (rain, high demand...), with the text to show.
 */
public class EventDelay implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
