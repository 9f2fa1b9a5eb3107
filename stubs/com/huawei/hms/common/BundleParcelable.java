// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Base of the parcelable option classes: their values live in a Bundle that is parcelled whole. */
public abstract class BundleParcelable implements Parcelable {
    protected final Bundle values;

    protected BundleParcelable() { values = new Bundle(); }

    protected BundleParcelable(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());
        values = b != null ? b : new Bundle();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeBundle(values); }
}
