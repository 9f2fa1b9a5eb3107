package com.renretix.searchx_web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.searchx_web.view.activities.MultiVerticalWebViewActivity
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

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theLinkShowsTheSearchAndLoadsTheRestaurantsPageAtTheUsersPlace() {
        val intent = open("renretix://searchx/search-multivertical?query=pizza")
        assertEquals(MultiVerticalWebViewActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(MultiVerticalWebViewActivity::class.java, intent).setup().get()

        val page = idleUntil("the restaurants page", frame = 50) {
            webView(search.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.let(Uri::parse)
        }
        assertTrue(page.toString(), page.path!!.endsWith("search-x/multi-vertical"))
        assertEquals("pizza", page.getQueryParameter("query"))
        assertEquals("-34.9105", page.getQueryParameter("lat"))
        assertEquals("-56.16", page.getQueryParameter("fd_lng"))
        assertEquals("uy", page.getQueryParameter("c"))
        idleUntil("the search bar", frame = 50) { texts(search, fields = true).takeIf { "Search restaurants, dishes and products" in it } }
    }

    @Test
    fun theLinkWithoutParametersStillLoadsTheRestaurantsPageAtTheUsersPlace() {
        // What the link's handler starts for renretix://searchx/search-multivertical with no parameters: no extras.
        val search = Robolectric.buildActivity(MultiVerticalWebViewActivity::class.java, Intent(app, MultiVerticalWebViewActivity::class.java)).setup().get()

        val page = idleUntil("the restaurants page", frame = 50) {
            webView(search.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.let(Uri::parse)
        }
        assertTrue(page.toString(), page.path!!.endsWith("search-x/multi-vertical"))
        assertEquals("-34.9105", page.getQueryParameter("lat"))
    }
}
