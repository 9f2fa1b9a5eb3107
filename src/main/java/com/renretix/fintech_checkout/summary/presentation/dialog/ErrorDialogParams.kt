/*
 * Holds an error dialog's texts, optional image resource id and optional button labels in a form
 * that can be written to a Parcel and rebuilt from it. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR lets Android rebuild instances.
 */
package com.renretix.fintech_checkout.summary.presentation.dialog

import android.os.Parcel
import android.os.Parcelable

class ErrorDialogParams(
    var title: String = "",
    var description: String = "",
    val imageDrawableResId: Int? = null,
    var primaryButtonLabel: String? = null,
    var secondaryButtonLabel: String? = null
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order; title and description must come back non-null or the
     * !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        val resId = imageDrawableResId
        // A presence flag precedes the optional drawable id
        if (resId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resId)
        }
        parcel.writeString(primaryButtonLabel)
        parcel.writeString(secondaryButtonLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorDialogParams> {
            override fun createFromParcel(parcel: Parcel): ErrorDialogParams {
                return ErrorDialogParams(parcel)
            }

            override fun newArray(size: Int): Array<ErrorDialogParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
