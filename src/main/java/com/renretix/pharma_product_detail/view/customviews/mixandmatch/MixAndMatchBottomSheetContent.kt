/*
 * Fills a bottom sheet for a Show state: it sets the scaffold title, then dispatches on the
 * content type. For web-view content, it builds a deeplink from the content's fields and lets
 * DeeplinkComposableRouter render it inside a box sized to a fraction of the available height.
 */
package com.renretix.pharma_product_detail.view.customviews.mixandmatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.pharma_product_detail.utils.BottomSheetState
import com.renretix.pharma_product_detail.utils.BottomSheetContent
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import java.net.URLEncoder

@Composable
fun MixAndMatchBottomSheetContent(scaffoldState: ScaffoldState, bottomSheetState: BottomSheetState.Show) {
    scaffoldState.title.value = bottomSheetState.title

    val bottomSheetContent = bottomSheetState.bottomSheetContent

    when (bottomSheetContent) {
        is BottomSheetContent.WebView -> BottomSheetWebViewContent(scaffoldState, bottomSheetContent)
    }
}

@Composable
fun BottomSheetWebViewContent(scaffoldState: ScaffoldState, content: BottomSheetContent.WebView) {
    // This replaces the sheet-level title set by the caller, so in the web-view case the content's
    // title is the one that remains.
    scaffoldState.title.value = content.title

    val title = content.title
    val url = content.url
    val errorMessage = content.errorMessage
    // A missing proportion defaults to half. The same value sets the box height and becomes the
    // proportion query value, so 0.5f yields "0.5".
    val modalHeight = content.proportion ?: 0.5f
    // Only the URL is percent-encoded here, as UTF-8. Title and error message go to the builder as
    // they are.
    val encodedUrl = URLEncoder.encode(url, "UTF-8")

    val deepLink = DeeplinkBuilder().apply {
        host("groceries")
        path("views/bottomsheet-webview")
        queryParam("url", encodedUrl)
        queryParam("proportion", modalHeight.toString())
        // Null title or error message leaves that query parameter out of the deeplink entirely.
        title?.let { queryParam("title", it) }
        errorMessage?.let { queryParam("error_message", it) }
    }.build(false)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(modalHeight)
    ) {
        DeeplinkComposableRouter(deeplink = deepLink)
    }
}
