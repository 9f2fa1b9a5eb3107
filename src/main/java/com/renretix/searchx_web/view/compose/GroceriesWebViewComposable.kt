/*
 * Shows the groceries web page once the view model supplies a URL, building a configured
 * WebViewLayout with the view model's JavaScript interface and a GroceriesWebViewClient. Two
 * LiveData values drive it: urlSite gates the whole content and webEventListenerReady decides
 * whether GroceriesSearchSkeleton is drawn.
 */
package com.renretix.searchx_web.view.compose

import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.searchx_web.utils.untilFalse
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.searchx_web.businesslogic.viewmodels.GroceriesWebViewModel
import com.renretix.searchx_web.view.skeleton.GroceriesSearchSkeleton
import com.renretix.searchx_web.view.webview.GroceriesWebViewClient

@Composable
fun GroceriesWebViewComposable(
    modifier: Modifier = Modifier,
    viewModel: GroceriesWebViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
    )
) {
    val safeUrlSite = viewModel.urlSite.observeAsState().value
    // This is null until webEventListenerReady emits, false once it holds true, and true while it
    // holds false.
    val isSkeletonVisible = viewModel.webEventListenerReady.observeAsState().value?.not()

    // Nothing is composed while urlSite is null. factory builds the layout once, while update runs
    // after creation and on later recompositions, calling loadUrl with the current urlSite each
    // time.
    safeUrlSite?.let { urlSite ->
        AndroidView(modifier = modifier,
            factory = { context ->
                val layout = WebViewLayout.ConfigBuilder().enableLogException(true)
                    .enableRefreshToken(true).enableTracking(true)
                    .disableLoadingDefaultAnimation().build(context, urlSite)
                layout.addJavascriptInterface(viewModel.javaWebInterface)
                layout.setCustomWebViewClient(GroceriesWebViewClient())
                layout.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                layout.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                layout
            },
            update = {
                it.loadUrl(urlSite)
            })

        if (!untilFalse(isSkeletonVisible)) {
            GroceriesSearchSkeleton()
        }
    }
}
