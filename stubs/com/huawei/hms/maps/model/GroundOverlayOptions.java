// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class GroundOverlayOptions extends BundleParcelable {
    public GroundOverlayOptions() { super(); }

    protected GroundOverlayOptions(Parcel in) { super(in); }

    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new Parcelable.Creator<GroundOverlayOptions>() {
        @Override public GroundOverlayOptions createFromParcel(Parcel in) { return new GroundOverlayOptions(in); }
        @Override public GroundOverlayOptions[] newArray(int size) { return new GroundOverlayOptions[size]; }
    };
}
