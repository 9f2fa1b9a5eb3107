/*
 * The top-level payload of the order-awareness screen, made of two headers, a list of sections and
 * the configuration. writeToParcel hands off to each child in a fixed order, and createFromParcel
 * calls each child's CREATOR in that same order. A change to either side, or to any child's
 * layout, must be mirrored on the other side.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import android.os.Parcel
import android.os.Parcelable

data class OrderAwarenessRender(
    val editingHeader: AwarenessHeader,
    val purchasingHeader: AwarenessHeader,
    val sections: List<AwarenessSection>,
    val configuration: AwarenessConfiguration
) : Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        editingHeader.writeToParcel(out, flags)
        purchasingHeader.writeToParcel(out, flags)
        // Section count first, then each section
        writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(out, flags)
        }
        configuration.writeToParcel(out, flags)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<OrderAwarenessRender> = object : Parcelable.Creator<OrderAwarenessRender> {
            override fun createFromParcel(parcel: Parcel) = OrderAwarenessRender(
                editingHeader = AwarenessHeader.CREATOR.createFromParcel(parcel),
                purchasingHeader = AwarenessHeader.CREATOR.createFromParcel(parcel),
                sections = ArrayList<AwarenessSection>().apply {
                    repeat(parcel.readInt()) {
                        add(AwarenessSection.CREATOR.createFromParcel(parcel))
                    }
                },
                configuration = AwarenessConfiguration.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<OrderAwarenessRender?> = arrayOfNulls(size)
        }
    }
}
