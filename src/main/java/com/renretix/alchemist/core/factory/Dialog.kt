/*
 * Carries a target URL and an optional redirect through a Parcel. ParcelCreator reads the fields
 * back in write order.
 */
package com.renretix.alchemist.core.factory

import android.os.Parcel
import android.os.Parcelable

public open class Dialog(public val targetUrl: String, public val redirect: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(targetUrl)
        out.writeString(redirect)
    }

    public class ParcelCreator : Parcelable.Creator<Dialog> {
        override fun createFromParcel(parcel: Parcel): Dialog? {
            // The !! relies on targetUrl having been written from the non-null property.
            return Dialog(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Dialog?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as the static field that Parcelable lookup requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Dialog> = ParcelCreator()
    }
}
