package com.renretix.groceries_webview_common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.renretix.groceries_webview_common.webview.GroceriesWebViewJavaWebInterface
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * The groceries bottom-sheet web view (renretix://groceries/views/bottomsheet-webview, which GroceriesWebviewDI
 * registers for DeeplinkComposableRouter): the sheet loads the link's page with the user's country and point (the
 * data set's Uruguay, at the point the user checked in), and a GO_BACK the page sends through the groceries bridge is
 * answered to the page with GO_BACK_RESULT. Runs in surefire's app-tests execution (it draws Compose).
 */
class BottomSheetWebViewLinkAppTest : AppLinksOnTheApp() {

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theSheetLoadsTheLinksPageAtTheUsersPointAndAnswersThePagesGoBack() {
        val page = URLEncoder.encode("https://web-apps.example/groceries/promotions", "UTF-8")
        val link = "renretix://groceries/views/bottomsheet-webview?url=$page&title=Promotions&proportion=0.8"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { DeeplinkComposableRouter(link) }
        }
        val webView = idleUntil("the sheet's web view") { webViewIn(activity.window.decorView) }
        val loaded = idleUntil("the sheet's page") { shadowOf(webView).lastLoadedUrl }
        assertTrue(loaded, loaded.startsWith("https://web-apps.example/groceries/promotions?c=.uy&lat=-34.9105&lng=-56.16&"))

        val bridge = shadowOf(webView).getJavascriptInterface("GroceriesWebViewBridgeEvents") as GroceriesWebViewJavaWebInterface
        bridge.send("""{"event":"GO_BACK"}""")
        val answer = idleUntil("the page's answer") {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastEvaluatedJavascript
        }
        assertEquals("window.WVSDK.dispatchEvent({\"event_type\":\"GO_BACK_RESULT\",\"data\":true})", answer)
    }
}
