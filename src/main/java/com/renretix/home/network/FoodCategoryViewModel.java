/*
 * Gson-mapped food category summary holding a count, an image and a local selection flag, matched
 * to others by name without regard to case.
 */
package com.renretix.home.network;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodCategoryViewModel implements Serializable {

    /**
     * The alternate names let Gson read payloads that send count instead of total, or image
     * instead of imageUrl; serializing writes the primary names.
     */
    @SerializedName(value = "total", alternate = "count")
    private int total;
    @SerializedName(value = "imageUrl", alternate = "image")
    private String imageUrl;
    private boolean selected = false;
    private String name;
    private long id;

    /**
     * The only constructor, so selected always starts false.
     */
    public FoodCategoryViewModel(long id, int total, String name, String imageUrl) {
        this.id = id;
        this.total = total;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Compares names case-insensitively via upper-casing in the default locale; returns false
     * when obj is not a FoodCategoryViewModel or either name is null. hashCode is not overridden.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoodCategoryViewModel) || name == null) return false;
        String otherName = ((FoodCategoryViewModel) obj).getName();
        // For example, "Pizza" and "PIZZA" are equal.
        return otherName != null && name.toUpperCase().equals(otherName.toUpperCase());
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
