package com.renretix.fintech_checkout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionWebBottomSheetDataDTO
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.bottom_sheet.SummaryWebBottomSheetActivity
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.WebNavigationActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The summary's web screens (app-tests): the full-screen web navigation (on the app's Hilt component) loads its page,
 * and the page's close event, sent through its JavaScript bridge, closes the screen with the page's answer to whether
 * the summary must reload; the web bottom sheet loads its page with the action's parameters and stays open when its
 * page is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SummaryWebScreensTest {

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the web navigation loads its page and the page's close event closes it with the reload answer`() {
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.renretix", WebNavigationActivity::class.java.name)
            .putExtra("WEB_NAVIGATION_URL", "https://checkout.example/terms")
        val screen = Robolectric.buildActivity(WebNavigationActivity::class.java, intent).setup().get()
        idle()
        val page = webViews(screen.window.decorView).single()
        assertEquals("https://checkout.example/terms", shadowOf(page).lastLoadedUrl)

        // As the page does: its close event through the bridge the screen hands the web view.
        screen.summaryJavaWebInterface.send("""{"event": "WEBVIEW_CLOSE", "data": {"should_refresh_summary": true, "query_params": ""}}""")
        idle()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `the web bottom sheet loads its page with the action's parameters`() {
        val data = ActionWebBottomSheetDataDTO("Payment terms", "https://checkout.example/bnpl", mapOf("lang" to "es"))
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.renretix", SummaryWebBottomSheetActivity::class.java.name)
            .putExtra(SummaryWebBottomSheetActivity.WEB_BOTTOM_SHEET_DATA, data)
        val sheet = Robolectric.buildActivity(SummaryWebBottomSheetActivity::class.java, intent).setup().get()
        idle()

        val page = webViews(sheet.window.decorView).single()
        assertEquals("https://checkout.example/bnpl?lang=es", shadowOf(page).lastLoadedUrl)

        // A tap on the sheet's page, near the bottom of the screen, leaves the sheet open.
        val bottom = sheet.window.decorView.height - 10f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            sheet.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, 100f, bottom, 0))
        }
        idle()
        assertFalse(sheet.isFinishing)
    }
}
