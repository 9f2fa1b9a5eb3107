/*
 * Carries an optional send-order configuration and an optional awareness render across an Android
 * Parcel by hand. For each field in turn, writeToParcel writes a 0/1 presence flag followed by the
 * field's data. ParcelCreator reads them back in the same order, so both sides must change
 * together.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.renretix.fintech_checkout.summary.domain.model.send_order.OrderAwarenessRender

data class OrderAwarenessData(
        val sendOrderConfiguration: SendOrderConfiguration? = null,
        val orderAwarenessRender: OrderAwarenessRender? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (sendOrderConfiguration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			sendOrderConfiguration.writeToParcel(parcel, flags)
		}
		if (orderAwarenessRender == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			orderAwarenessRender.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<OrderAwarenessData> = ParcelCreator()
	}

	class ParcelCreator : Parcelable.Creator<OrderAwarenessData> {
		override fun createFromParcel(parcel: Parcel): OrderAwarenessData {
			// Each readInt consumes the flag written before a field. A 0 yields null, and no
			// further data is read for that field.
			return OrderAwarenessData(
					if (parcel.readInt()==0) null else parcelableCreator<SendOrderConfiguration>().createFromParcel(parcel),
					if (parcel.readInt()==0) null else OrderAwarenessRender.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<OrderAwarenessData?> {
			return arrayOfNulls(size)
		}
	}
}
