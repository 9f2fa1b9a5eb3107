/*
 * Describes each error dialog as an enum constant holding resource ids for icon, title, message,
 * accept and retry buttons, plus flags for retrying and for showing the accept button. Each
 * constructor fills only some fields and leaves the rest at their defaults: 0 for ids, false for
 * retriable and true for acceptButtonVisible. Constants travel through a Parcel by ordinal, so
 * writeToParcel and CREATOR must stay in step for a constant to come back as itself.
 */
package com.renretix.presenters.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.renretix.R;

/**
 * Parcels carry only the ordinal, so inserting or reordering constants changes which constant an
 * already written parcel decodes to.
 */
public enum ErrorDialogConfiguration implements Parcelable {
    NETWORK_ERROR(R.drawable.ic_connection_error_icon, R.string.internet_connection_error_header, R.string.internet_connection_error, true),
    APP_INIT_ERROR(R.string.app_init_message, R.string.app_init_try_again, true),
    LOGISTIC_ERROR(R.string.app_init_message, R.string.app_init_try_again, false),
    FEATURED_PRODUCT_ERROR(R.drawable.ic_connection_error_icon, R.string.internet_connection_error_header, R.string.internet_connection_error, true),
    REPEAT_ORDER_ERROR(R.drawable.ic_connection_error_icon, R.string.internet_connection_error_header, R.string.internet_connection_error, true),
    UNPARSEABLE_ADDRESS(R.string.search_by_address_empty_search_error_message, false),
    UNPARSEABLE_ADDRESS_FORM(R.string.address_form_unparcelable_address_error_title, R.string.address_form_unparcelable_address_error_message, true, false),
    /**
     * Icon, message and retry-button ids are passed as 0 explicitly, the same value other
     * constants get by leaving them out.
     */
    DROP_OFF_UPDATE_ERROR(0, R.string.drop_off_notes_error_dialog_title, 0, R.string.drop_off_notes_error_dialog_button_text, 0, false),
    /**
     * Uses the empty constructor, so every id is 0, retriable is false and the accept button is
     * visible.
     */
    API_LOCATION_ERROR;

    /**
     * These initial values stay wherever a constructor does not assign them; only the two
     * constructors with an acceptButton parameter change acceptButtonVisible.
     */
    private boolean retriable = false;
    private boolean acceptButtonVisible = true;

    private int iconResourceId;
    private int titleResourceId;
    private int messageResourceId;
    private int acceptButtonResourceId;
    private int retryButtonResourceId;

    ErrorDialogConfiguration(int iconResourceId, int title, int message, int acceptButtonId, int retryButtonResourceId, boolean retriable) {
        this.iconResourceId = iconResourceId;
        this.titleResourceId = title;
        this.messageResourceId = message;
        this.acceptButtonResourceId = acceptButtonId;
        this.retryButtonResourceId = retryButtonResourceId;
        this.retriable = retriable;
    }

    ErrorDialogConfiguration(int iconResourceId, int title, int message, boolean retriable) {
        this.iconResourceId = iconResourceId;
        this.titleResourceId = title;
        this.messageResourceId = message;
        this.retriable = retriable;
    }

    ErrorDialogConfiguration(int title, int message, boolean retriable) {
        this.titleResourceId = title;
        this.messageResourceId = message;
        this.retriable = retriable;
    }

    ErrorDialogConfiguration(int title, int message, boolean retriable, boolean acceptButton) {
        this.titleResourceId = title;
        this.messageResourceId = message;
        this.retriable = retriable;
        this.acceptButtonVisible = acceptButton;
    }

    ErrorDialogConfiguration(int message, boolean retriable, boolean acceptButton) {
        this.messageResourceId = message;
        this.acceptButtonResourceId = 0;
        this.retriable = retriable;
        this.acceptButtonVisible = acceptButton;
    }

    ErrorDialogConfiguration(int message, boolean retriable) {
        this.messageResourceId = message;
        this.acceptButtonResourceId = 0;
        this.retriable = retriable;
    }

    ErrorDialogConfiguration() {
    }

    public int getAcceptButtonResourceId() {
        return acceptButtonResourceId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getMessageResourceId() {
        return messageResourceId;
    }

    public int getRetryButtonResourceId() {
        return retryButtonResourceId;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public boolean isAcceptButtonVisible() {
        return acceptButtonVisible;
    }

    public boolean isRetriable() {
        return retriable;
    }

    public static final Creator<ErrorDialogConfiguration> CREATOR = new Creator<ErrorDialogConfiguration>() {
        @Override
        public ErrorDialogConfiguration createFromParcel(Parcel source) {
            ErrorDialogConfiguration errorDialogConfiguration;
            try {
                // An out-of-range ordinal throws ArrayIndexOutOfBoundsException, which is caught
                // and mapped to NETWORK_ERROR; for example, reading 42 yields NETWORK_ERROR rather
                // than a failed unparcel.
                errorDialogConfiguration = ErrorDialogConfiguration.values()[source.readInt()];
            } catch (Exception e) {
                e.printStackTrace();
                errorDialogConfiguration = NETWORK_ERROR;
            }
            return errorDialogConfiguration;
        }

        @Override
        public ErrorDialogConfiguration[] newArray(int size) {
            return new ErrorDialogConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the ordinal, which createFromParcel reads back to find the constant.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
