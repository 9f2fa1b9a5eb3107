/*
 * Parcelable value holding a slide's title, message and optional resource name. It can be passed
 * inside a Bundle, for example to a fragment.
 */
package com.renretix.activities.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

public class Slide implements Parcelable {

    private String title;
    private String message;
    private String resource;

    /**
     * Leaves resource null; null strings still survive the parcel round trip.
     */
    public Slide(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public Slide(String title, String message, String resource) {
        this.title = title;
        this.message = message;
        this.resource = resource;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Reordering either side would swap
     * title, message and resource on restore.
     */
    protected Slide(Parcel in) {
        title = in.readString();
        message = in.readString();
        resource = in.readString();
    }

    /**
     * Required static creator used by the Android Parcelable mechanism to rebuild slides and slide
     * arrays from a Parcel.
     */
    public static final Creator<Slide> CREATOR = new Creator<Slide>() {
        @Override
        public Slide createFromParcel(Parcel in) {
            return new Slide(in);
        }

        @Override
        public Slide[] newArray(int size) {
            return new Slide[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(resource);
    }
}
