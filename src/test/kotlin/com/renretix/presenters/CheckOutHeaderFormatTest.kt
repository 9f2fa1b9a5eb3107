package com.renretix.presenters

import com.renretix.presenters.checkout.header.CheckOutFormaterUtil
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout header's notice of a changed shipping cost: it names the new cost as the header shows amounts (the
 * currency symbol, then cents only when there are any).
 */
@RunWith(RobolectricTestRunner::class)
class CheckOutHeaderFormatTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var locale: Locale

    @Before
    fun useUsLocale() {
        locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun shippingChangeNoticeNamesTheNewCostWithCentsOnlyWhenItHasThem() {
        assertEquals(
            "The shipping cost changed to $ 35",
            CheckOutFormaterUtil.getShippingPriceChangeMessage(app, "$", 35.0)
        )
        assertEquals(
            "The shipping cost changed to $ 99.50",
            CheckOutFormaterUtil.getShippingPriceChangeMessage(app, "$", 99.5)
        )
    }
}
