// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class LocationResult extends BundleParcelable {
    public LocationResult() { super(); }

    protected LocationResult(Parcel in) { super(in); }

    public static final Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override public LocationResult createFromParcel(Parcel in) { return new LocationResult(in); }
        @Override public LocationResult[] newArray(int size) { return new LocationResult[size]; }
    };
}
