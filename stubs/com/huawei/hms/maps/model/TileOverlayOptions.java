// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class TileOverlayOptions extends BundleParcelable {
    public TileOverlayOptions() { super(); }

    protected TileOverlayOptions(Parcel in) { super(in); }

    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new Parcelable.Creator<TileOverlayOptions>() {
        @Override public TileOverlayOptions createFromParcel(Parcel in) { return new TileOverlayOptions(in); }
        @Override public TileOverlayOptions[] newArray(int size) { return new TileOverlayOptions[size]; }
    };
}
