/*
 * Describes one selectable refine channel and converts its key name into the web-service query
 * parameter it controls. Identity rests on the numeric id alone: equals and hashCode ignore name,
 * key and flags, so list lookups and removals match any channel with the same id.
 */
package com.renretix.home.model;

import java.io.Serializable;

public class ChannelForRefine implements Serializable {

    public static final String PAYMENT_METHODS = "paymentMethods";
    public static final String DEFAULT_CHANNEL = "channels";
    private static final String MIN_RATING = "minRating";
    private static final String WITH_DISCOUNT = "withDiscount";
    private static final String WITH_STAMPS = "withStamps";
    private static final String HTTPS_IMG_PY_STATIC = "https://img.pystatic.com/";

    private String filterIcon;
    private int id;
    private String keyName;
    private boolean selected = false;
    private boolean enabled = true;
    private String name;

    public ChannelForRefine(int id, String name, String keyName, String filterIcon) {
        this.id = id;
        this.name = name;
        this.keyName = keyName;
        this.filterIcon = filterIcon;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelForRefine)) {
            return false;
        }
        return ((ChannelForRefine) obj).getId() == getId();
    }

    /**
     * Adds the image-host prefix to the stored icon path; a null icon gives the prefix followed by
     * "null".
     */
    public String getFilterIcon() {
        return HTTPS_IMG_PY_STATIC + filterIcon;
    }

    public int getId() {
        return id;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getName() {
        return name;
    }

    /**
     * Maps discount to withDiscount, stamps to withStamps, online_payment to paymentMethods and
     * best to minRating. Every other key, favourites included, falls back to channels, which
     * BaseFilterPreference treats as an id list. A null key name makes the switch throw
     * NullPointerException.
     */
    public String getQueryParameter() {
        final String queryParameter;
        switch(getKeyName()) {
            case "discount":
                queryParameter = WITH_DISCOUNT;
                break;
            case "stamps":
                queryParameter = WITH_STAMPS;
                break;
            case "online_payment":
                queryParameter = PAYMENT_METHODS;
                break;
            case "best":
                queryParameter = MIN_RATING;
                break;
            default:
                queryParameter = DEFAULT_CHANNEL;
                break;
        }
        return queryParameter;
    }

    @Override
    public int hashCode() {
        return getId();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Compares the key name, not the id, and throws on a null key name.
     */
    public boolean isFavoriteChannel() {
        return getKeyName().equals("favorites");
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilterIcon(final String filterImage) {
        this.filterIcon = filterImage;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setKeyName(final String keyName) {
        this.keyName = keyName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
