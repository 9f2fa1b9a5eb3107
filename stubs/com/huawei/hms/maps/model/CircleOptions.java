// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class CircleOptions extends BundleParcelable {
    public CircleOptions() { super(); }

    protected CircleOptions(Parcel in) { super(in); }

    public static final Parcelable.Creator<CircleOptions> CREATOR = new Parcelable.Creator<CircleOptions>() {
        @Override public CircleOptions createFromParcel(Parcel in) { return new CircleOptions(in); }
        @Override public CircleOptions[] newArray(int size) { return new CircleOptions[size]; }
    };
}
