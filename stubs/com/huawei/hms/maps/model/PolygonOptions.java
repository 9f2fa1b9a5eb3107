// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class PolygonOptions extends BundleParcelable {
    public PolygonOptions() { super(); }

    protected PolygonOptions(Parcel in) { super(in); }

    public static final Parcelable.Creator<PolygonOptions> CREATOR = new Parcelable.Creator<PolygonOptions>() {
        @Override public PolygonOptions createFromParcel(Parcel in) { return new PolygonOptions(in); }
        @Override public PolygonOptions[] newArray(int size) { return new PolygonOptions[size]; }
    };
}
