/*
 * Renders the visible bottom sheet's content. It sets the scaffold title, and for web-view content
 * it builds a deeplink to the bottom-sheet web-view route and hands it to DeeplinkComposableRouter
 * inside a box sized by the content's proportion. Content of any other type draws nothing.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import bottomsheet.BottomSheetContentUiModel
import bottomsheet.BottomSheetStateUiModel

import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter

import deeplink.DeepLinkBuilder

import java.net.URLEncoder

@Composable
fun BottomSheetContent(
    scaffoldState: FenixScaffoldState,
    bottomSheetState: BottomSheetStateUiModel.Visible
) {
    // This runs on every recomposition. When the content is a WebView, BottomSheetWebViewContent
    // overwrites it straight away with the content's own title.
    scaffoldState.title.value = bottomSheetState.title
    val content = bottomSheetState.content
    if (content is BottomSheetContentUiModel.WebView) {
        BottomSheetWebViewContent(scaffoldState, content)
    }
}

@Composable
fun BottomSheetWebViewContent(
    scaffoldState: FenixScaffoldState,
    content: BottomSheetContentUiModel.WebView
) {
    scaffoldState.title.value = content.title
    val title = content.title
    val url = content.url
    val errorMessage = content.errorMessage
    // A missing proportion falls back to 0.5f, the same default the Box height uses below. For
    // example, null gives the parameter "0.5" and a box half the available height.
    val propHeight = content.proportion ?: 0.5f

    // Deeplink that opens the web view inside the bottom sheet
    val deepLinkBuilder = DeepLinkBuilder()
    deepLinkBuilder.host("groceries")
    deepLinkBuilder.path("views/bottomsheet-webview")
    // The target url travels as a query value of another link, so it is percent-encoded as UTF-8
    // first.
    val encodedUrl = URLEncoder.encode(url, "UTF-8")
    deepLinkBuilder.addParameter("url", encodedUrl)
    deepLinkBuilder.addParameter("proportion", propHeight.toString())

    if (title != null) {
        deepLinkBuilder.addParameter("title", title)
    }
    if (errorMessage != null) {
        deepLinkBuilder.addParameter("error_message", errorMessage)
    }
    val deepLink = deepLinkBuilder.build(false)

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(content.proportion ?: 0.5f)
    ) {
        DeeplinkComposableRouter(deepLink)
    }
}
