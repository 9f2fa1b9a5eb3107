package com.renretix.shoplist

import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.home.network.Vertical
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search screen's loaded event when the app was not opened by a deep link: SearchExpandedPresenter (Java) passes
 * the session's deep link, null then, and the event goes on to the dispatcher without one.
 */
@RunWith(RobolectricTestRunner::class)
class SearchExpandedTrackingTest {

    @Test
    fun theSearchScreenOpenedWithoutADeepLinkIsTracked() {
        val app = RuntimeEnvironment.getApplication()
        val deepLinks = mutableListOf<String?>()
        val dispatcher = object : ShopListDispatcher(app) {
            override fun searchExpandedLoaded(verticalName: Vertical?, shopResultQuantity: Int, channelAndQuantity: String, dpl: String?) {
                deepLinks += dpl
            }
        }
        val wrapper: ShopListTrackingWrapper = ShopListTrackingWrapperImpl(app, dispatcher)

        // As the Java presenter calls it.
        ShopListTrackingWrapper::class.java
            .getMethod("trackSearchExpandedLoaded", Vertical::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java)
            .invoke(wrapper, null, 2, "", null)

        assertEquals(listOf<String?>(null), deepLinks)
    }
}
