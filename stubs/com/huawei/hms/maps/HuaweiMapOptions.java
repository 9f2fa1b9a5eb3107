// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.maps;

import android.os.Parcel;
import android.os.Parcelable;
import com.huawei.hms.common.BundleParcelable;

public class HuaweiMapOptions extends BundleParcelable {
    public HuaweiMapOptions() { super(); }

    protected HuaweiMapOptions(Parcel in) { super(in); }

    public static final Parcelable.Creator<HuaweiMapOptions> CREATOR = new Parcelable.Creator<HuaweiMapOptions>() {
        @Override public HuaweiMapOptions createFromParcel(Parcel in) { return new HuaweiMapOptions(in); }
        @Override public HuaweiMapOptions[] newArray(int size) { return new HuaweiMapOptions[size]; }
    };
}
