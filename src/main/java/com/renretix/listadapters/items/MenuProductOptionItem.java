/*
 * Represents one named option that can be toggled selected, optionally remembering its position in
 * the original list. It travels between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.renretix.listadapters.items;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuProductOptionItem implements Parcelable {
    private boolean isSelected;
    private int realPosition;
    private String name;

    public MenuProductOptionItem(boolean isSelected, String name, int realPosition) {
        this.isSelected = isSelected;
        this.name = name;
        this.realPosition = realPosition;
    }

    /**
     * realPosition keeps its default 0 here, which is the same value as an option really at index
     * 0.
     */
    public MenuProductOptionItem(boolean isSelected, String name) {
        this.isSelected = isSelected;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is boolean as a byte, then int, then string; the Parcel constructor reads them
        // back in exactly this order.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realPosition);
        dest.writeString(this.name);
    }

    protected MenuProductOptionItem(Parcel in) {
        // Any non-zero byte reads back as selected.
        this.isSelected = in.readByte() != 0;
        this.realPosition = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<MenuProductOptionItem> CREATOR = new Parcelable.Creator<MenuProductOptionItem>() {
        @Override
        public MenuProductOptionItem createFromParcel(Parcel source) {
            return new MenuProductOptionItem(source);
        }

        @Override
        public MenuProductOptionItem[] newArray(int size) {
            return new MenuProductOptionItem[size];
        }
    };
}
