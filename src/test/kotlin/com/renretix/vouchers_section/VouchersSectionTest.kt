package com.renretix.vouchers_section

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.vouchers_section.businesslogic.handlers.VouchersSectionDeeplinkHandler
import com.renretix.vouchers_section.view.activities.VouchersSectionViewActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VouchersSectionTest {

    /** A flag executor that answers every flag read with [enabled]. */
    private fun flags(enabled: Boolean): FwfExecutor =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(keyName = args[0] as String, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    @Test
    fun theDeeplinkOpensTheSectionOnItsWebPageWithTheLinkParameters() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        VouchersSectionDeeplinkHandler(flags(enabled = true))
            .evaluateAndExecute(source, {}, "app://vouchers/section?code=WELCOME", false, false)

        val intent = shadowOf(source).nextStartedActivity
        assertEquals(VouchersSectionViewActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(VouchersSectionViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = screen.window.decorView.findWebView()!!
        assertEquals("https://www.renretix.com/vouchers?code=WELCOME", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun withTheSectionOffTheDeeplinkFallsBackAndOpensNothing() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        var fellBack = false

        VouchersSectionDeeplinkHandler(flags(enabled = false))
            .evaluateAndExecute(source, { fellBack = true }, "app://vouchers/section", false, false)

        assertTrue(fellBack)
        assertNull(shadowOf(source).nextStartedActivity)
    }
}
