package com.renretix.searchx_web

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.searchx_web.view.activities.MultiVerticalWebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * searchx_web's multi-vertical search as its link opens it (renretix://searchx/search-multivertical, SearchXWebDI's
 * loader and handler): the screen shows its search bar and loads the restaurants' search page for the link's words at
 * the user's place (the location service link's point and the stand-in's country).
 * Runs in surefire's app-tests execution.
 */
class MultiVerticalSearchLinkTest : AppLinksOnTheApp() {

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(activity: Activity): List<String> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            texts += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun <T : Any> settle(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    @Test
    fun theLinkShowsTheSearchAndLoadsTheRestaurantsPageAtTheUsersPlace() {
        val intent = open("renretix://searchx/search-multivertical?query=pizza")
        assertEquals(MultiVerticalWebViewActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(MultiVerticalWebViewActivity::class.java, intent).setup().get()

        val page = settle("the restaurants page") {
            webView(search.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.let(Uri::parse)
        }
        assertTrue(page.toString(), page.path!!.endsWith("search-x/multi-vertical"))
        assertEquals("pizza", page.getQueryParameter("query"))
        assertEquals("-34.9105", page.getQueryParameter("lat"))
        assertEquals("-56.16", page.getQueryParameter("fd_lng"))
        assertEquals("uy", page.getQueryParameter("c"))
        settle("the search bar") { texts(search).takeIf { "Search restaurants, dishes and products" in it } }
    }
}
