package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * A pill: its text and the background color that PillView tints it with (a color string such as "#RRGGBB").
 */
class Pill(val text: PillText?, val backgroundColor: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes a presence flag first, 0 for null text and 1 otherwise, and PillText's fields follow
     * only when the flag is 1; the background color comes last.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (text == null) {
                writeInt(0)
            } else {
                writeInt(1)
                text.writeToParcel(out, flags)
            }
            writeString(backgroundColor)
        }
    }

    companion object CREATOR : Creator<Pill> {
        /**
         * Must read the same flag before PillText, and the background color after it, matching the
         * order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Pill {
            return parcel.run {
                val text = if (readInt() == 0) null else PillText.createFromParcel(parcel)
                Pill(text, readString())
            }
        }

        override fun newArray(size: Int): Array<Pill?> {
            return arrayOfNulls(size)
        }
    }
}
