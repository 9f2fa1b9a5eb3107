// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class Tile extends BundleParcelable {
    public Tile() { super(); }

    protected Tile(Parcel in) { super(in); }

    public static final Parcelable.Creator<Tile> CREATOR = new Parcelable.Creator<Tile>() {
        @Override public Tile createFromParcel(Parcel in) { return new Tile(in); }
        @Override public Tile[] newArray(int size) { return new Tile[size]; }
    };
}
