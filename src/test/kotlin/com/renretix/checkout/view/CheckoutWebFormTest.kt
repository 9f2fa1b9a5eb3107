package com.renretix.checkout.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.renretix.activities.RenreTix
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigation
import com.renretix.checkout.view.activities.CheckoutWebFormActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web checkout (CheckoutWebFormActivity opened with the cart as the checkout link opens it when the web checkout
 * flag is on): the form of that cart loads for the selected country with the app's token, and the page's confirmation
 * (its call to the order-status navigation it is given) opens the order's status.
 * Runs on the app's own application with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CheckoutWebFormTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCartsFormLoadsAndThePagesConfirmationOpensTheOrderStatus() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(Country().apply { id = 3L; code = "uy" })
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = CheckoutWebFormActivity.getIntent(source).putExtra("checkoutCartId", "cart-9").putExtra("payment methods", "cart")
        val activity = Robolectric.buildActivity(CheckoutWebFormActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val form = activity.findViewById<WebView>(R.id.wv_checkout_form)
        val url = shadowOf(form).lastLoadedUrl
        assertTrue(url, url.contains("cartId=cart-9&c=.uy&token="))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_error).visibility)

        val navigation = shadowOf(form).getJavascriptInterface(CheckoutWebFormActivity.JAVASCRIPT_INTERFACE) as CheckoutWebFormNavigation
        navigation.goToOrderStatus(1001L)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.renretix.orderstatus.view.activities.OrderStatusActivity", next?.component?.className)
        assertEquals(1001L, next!!.getLongExtra("arg_order_id", 0L))
    }
}
