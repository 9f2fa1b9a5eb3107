package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class Pill(val text: PillText?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes a presence flag first, 0 for null text and 1 otherwise, and PillText's fields follow
     * only when the flag is 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (text == null) {
                writeInt(0)
            } else {
                writeInt(1)
                text.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Creator<Pill> {
        /**
         * Must read the same flag before PillText, matching the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Pill {
            return parcel.run {
                if (readInt() == 0) {
                    Pill(null)
                } else {
                    Pill(PillText.createFromParcel(parcel))
                }
            }
        }

        override fun newArray(size: Int): Array<Pill?> {
            return arrayOfNulls(size)
        }
    }
}
