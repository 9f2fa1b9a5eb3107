/*
 * Holds the settings a CustomDialogFragment reads to build its dialog: image, title, message,
 * buttons, their orientation and three flags. The setters return the same instance so calls can be
 * chained, and the fragment receives the object as a Parcelable argument. Only title, message,
 * image and the three flags travel through the parcel; buttons and orientation are not written, so
 * an instance rebuilt by the parcel constructor has both as null.
 */
package com.renretix.activities.customviews.customdialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.List;

@Deprecated
public class CustomDialogConfiguration implements Parcelable {

    /**
     * Defaults to true, unlike the other two flags, which start false.
     */
    private boolean cancelable = true;

    /**
     * Zero means no image, and the fragment then hides its image view.
     */
    @DrawableRes
    private int imageResource;

    private String title;

    private String message;

    /**
     * Left null unless set, in which case the fragment adds no buttons. The fragment inserts its
     * cancel entry into this same list, so a list set here must accept additions when cancelButton
     * is true.
     */
    private List<CustomDialogButton> buttons;

    private CustomDialogButtonOrientation orientation;

    private boolean cancelButton;

    private boolean paddingAroundImage;

    public CustomDialogConfiguration() {
        super();
    }

    public List<CustomDialogButton> getButtons() {
        return buttons;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getMessage() {
        return message;
    }

    public CustomDialogButtonOrientation getOrientation() {
        return orientation;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCancelButton() {
        return cancelButton;
    }

    public boolean hasPaddingAroundImage() {
        return paddingAroundImage;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public CustomDialogConfiguration setButtons(List<CustomDialogButton> buttons) {
        this.buttons = buttons;
        return this;
    }

    public CustomDialogConfiguration setCancelButton(boolean cancelButton) {
        this.cancelButton = cancelButton;
        return this;
    }

    public CustomDialogConfiguration setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialogConfiguration setImageResource(int imageResource) {
        this.imageResource = imageResource;
        return this;
    }

    public CustomDialogConfiguration setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialogConfiguration setOrientation(CustomDialogButtonOrientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public CustomDialogConfiguration setPaddingAroundImage(boolean paddingAroundImage) {
        this.paddingAroundImage = paddingAroundImage;
        return this;
    }

    public CustomDialogConfiguration setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as one byte each, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(imageResource);
        dest.writeByte((byte) (cancelButton ? 1 : 0));
        dest.writeByte((byte) (paddingAroundImage ? 1 : 0));
        dest.writeByte((byte) (cancelable ? 1 : 0));
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any change to one method
     * must be mirrored in the other.
     */
    protected CustomDialogConfiguration(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.imageResource = in.readInt();
        this.cancelButton = in.readByte() != 0;
        this.paddingAroundImage = in.readByte() != 0;
        this.cancelable = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild instances from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CustomDialogConfiguration> CREATOR = new Parcelable.Creator<CustomDialogConfiguration>() {
        @Override
        public CustomDialogConfiguration createFromParcel(Parcel source) {
            return new CustomDialogConfiguration(source);
        }

        @Override
        public CustomDialogConfiguration[] newArray(int size) {
            return new CustomDialogConfiguration[size];
        }
    };
}
