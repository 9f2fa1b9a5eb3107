/*
 * Describes one payment-method row in the refine list, which may also be a header entry. Equality,
 * hash and string form all depend on paymentMethodId and not on id. toString returns only that
 * number, and that is the text TextUtils.join writes into the comma-separated paymentMethods query
 * value.
 */
package com.renretix.home.model;

import java.io.Serializable;

public class PaymentMethodForRefine implements Serializable {
    /**
     * Fixed so that serialized instances still read back after changes to the class; changing it
     * makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 2898141605545138058L;

    private String descriptionES;
    private long id;
    private long paymentMethodId;
    private String background;
    private boolean selected = false;
    private int totalRestaurantsInvolved;
    private String headerType;
    private boolean header = false;
    private boolean online;

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentMethodForRefine)) {
            return false;
        }
        return ((PaymentMethodForRefine) obj).getPaymentMethodId() == paymentMethodId;
    }

    public String getBackground() {
        return background;
    }

    public String getDescriptionES() {
        return descriptionES;
    }

    public String getHeaderType() {
        return headerType;
    }

    public long getId() {
        return id;
    }

    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    public int getTotalRestaurantsInvolved() {
        return totalRestaurantsInvolved;
    }

    @Override
    public int hashCode() {
        // Narrows the long to int, so 4294967297 hashes to 1. Only the bucket is affected, because
        // equals still compares the full long.
        return (int) paymentMethodId;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBackground(final String background) {
        this.background = background;
    }

    public void setDescriptionES(final String descriptionES) {
        this.descriptionES = descriptionES;
    }

    public void setHeader(final boolean header) {
        this.header = header;
    }

    public void setHeaderType(final String headerType) {
        this.headerType = headerType;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setOnline(final boolean online) {
        this.online = online;
    }

    public void setPaymentMethodId(final long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setTotalRestaurantsInvolved(final int totalRestaurantsInvolved) {
        this.totalRestaurantsInvolved = totalRestaurantsInvolved;
    }

    /**
     * Changing this format changes the paymentMethods query value built by BaseFilterPreference.
     */
    @Override
    public String toString() {
        return String.valueOf(paymentMethodId);
    }
}
