package com.renretix.models

import android.os.Parcel
import com.renretix.models.models.ChannelData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The channels screen records, on its channel data, the online payment methods a channel requires
 * once they are fetched; the data travels to the search screen as a Parcelable extra.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDataTest {

    @Test
    fun theFetchedOnlinePaymentMethodsTravelWithTheChannel() {
        val channelData = ChannelData(isFromChannel = true, channelId = "7", channelName = "Pharmacy")
        channelData.setWithOnlinePaymentMethods(true)
        channelData.setOnlinePaymentMethodIds("1,4")

        val parcel = Parcel.obtain()
        channelData.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ChannelData.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("1,4", copy.getOnlinePaymentMethodIds())
        assertTrue(copy.withOnlinePaymentMethods())
        assertEquals("Pharmacy", copy.getChannelName())
    }
}
