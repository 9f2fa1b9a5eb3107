package com.renretix.shoplist

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.dialogs.TwoButtonDialog
import com.renretix.baseui.dialogs.TwoButtonDialogInteraction
import com.renretix.commons.flows.shopping.pickup.PickUpView
import com.renretix.shoplist.di.getPickUpMapModule
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pick-up payment dialogs as the checkout screen gets them (the PickUpView of the shop list's
 * pick-up module): the online-payment one shows the provider's message, and its positive button
 * closes it and reaches the host screen, which then goes to the payment methods.
 */
@RunWith(RobolectricTestRunner::class)
class PickUpViewTest {

    class Host : FragmentActivity(), TwoButtonDialogInteraction {
        var positive = 0
        var negative = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        override fun onPositiveClick() {
            positive++
        }

        override fun onNegativeClick() {
            negative++
        }
    }

    private val texts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PickUpTextProvider::class.java)) { _, m, _ ->
        if (m.returnType == String::class.java) m.name else null
    } as PickUpTextProvider

    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(getPickUpMapModule(), module { factory { texts } })
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOnlinePaymentDialogShowsTheMessageAndItsPositiveButtonReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        koin.get<PickUpView>().showWarningOnlinePaymentDialog(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = host.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        val view = dialog.requireView()
        assertEquals(
            "getMessageSelectedOnlinePayment",
            view.findViewById<TextView>(com.renretix.baseui.R.id.description_text_view).text.toString()
        )

        tap(view, "Choose a payment method")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, host.positive)
        assertEquals(0, host.negative)
        assertTrue(host.supportFragmentManager.fragments.none { it is TwoButtonDialog })
    }
}
