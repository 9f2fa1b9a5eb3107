/*
 * One line of an awareness section with an optional icon, text and tag. The parcel layout is the
 * icon flag and icon, then the serialized text, then the tag flag and tag. createFromParcel reads
 * them in that same order.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import android.os.Parcel
import android.os.Parcelable

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill.Pill

data class AwarenessItem(
    val icon: SummaryIcon? = null,
    val text: SummaryTitle? = null,
    val tag: Pill? = null,
) : Parcelable {

    public override fun describeContents() = 0

    // Nullable parcelables are preceded by a presence flag (0 = null, 1 = present)
    public override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        icon.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the icon's fields directly instead of using writeParcelable, so no class
                // name goes into the parcel and the reader must call SummaryIcon.CREATOR itself.
                it.writeToParcel(out, flags)
            }
        }
        // Text gets no presence flag because writeSerializable records null by itself, and the
        // reader casts to the nullable type.
        writeSerializable(text)
        tag.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<AwarenessItem> = object : Parcelable.Creator<AwarenessItem> {
            override fun createFromParcel(parcel: Parcel) = AwarenessItem(
                icon = if (parcel.readInt() == 0) null else {
                    com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon.CREATOR.createFromParcel(parcel)
                },
                text = parcel.readSerializable() as SummaryTitle?,
                tag = if (parcel.readInt() == 0) null else Pill.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AwarenessItem?> = arrayOfNulls(size)
        }
    }
}
