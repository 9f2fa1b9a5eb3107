/*
 * A titled group of awareness lines. The title is written with Java serialization. The optional
 * line list is written as a presence flag, then the count, then each AwarenessItem in order. The
 * creator reverses that sequence.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import android.os.Parcel
import android.os.Parcelable

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

data class AwarenessSection(
    val title: SummaryText,
    val lines: List<AwarenessItem>?
) : Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(title)
        lines.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the items so the reader knows how many AwarenessItem
                // records to consume. An empty list writes 1 then 0 and reads back as an empty
                // list, not null.
                writeInt(it.size)
                it.forEach { v ->
                    v.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<AwarenessSection> = object : Parcelable.Creator<AwarenessSection> {
            override fun createFromParcel(parcel: Parcel) = AwarenessSection(
                title = parcel.readSerializable() as SummaryText,
                lines = if (parcel.readInt() == 0) null else ArrayList<AwarenessItem>().apply {
                    repeat(parcel.readInt()) {
                        add(AwarenessItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<AwarenessSection?> = arrayOfNulls(size)
        }
    }
}
