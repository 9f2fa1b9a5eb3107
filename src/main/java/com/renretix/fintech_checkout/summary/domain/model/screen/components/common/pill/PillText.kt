/*
 * Holds a pill's text value and its SummaryTextStyle and carries them through an Android Parcel;
 * equality and hashing compare both fields.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

class PillText(
    val value: String? = null,
    val style: SummaryTextStyle? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PillText) return false

        if (value != other.value) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Combines the hashes as 31 * hash(value) + hash(style), with 0 for null, so two nulls give 0
     * and equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PillText(value=$value, style=$style)"
    }

    /**
     * Writes value as a string and then style through Java serialization; createFromParcel must
     * read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeSerializable(style)
    }

    companion object CREATOR : Creator<PillText> {
        /**
         * Reads value and then style; the nullable cast lets a null style come back as null.
         */
        override fun createFromParcel(parcel: Parcel): PillText {
            return PillText(
                parcel.readString(),
                parcel.readSerializable() as SummaryTextStyle?,
            )
        }

        override fun newArray(size: Int): Array<PillText?> {
            return arrayOfNulls(size)
        }
    }
}
