/*
 * Turns deeplink query parameters into a composable that shows a web view in a bottom sheet. It
 * reads the url, title, error message and height proportion, and passes the url through the
 * groceries URL assembler. It returns a lambda that renders BottomSheetWebViewContent with a view
 * model built from those values. All parsing runs once per execute call, outside the returned
 * lambda.
 */
package com.renretix.groceries_webview_common.view.compose.deeplinkhandlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssembler
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
import com.renretix.groceries_webview_common.view.compose.BottomSheetWebViewContent
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import initialization.ExecutableTask
import models.BottomSheetWebViewViewModel

class BottomSheetWebViewDeeplinkHandler(
    groceriesWebUrlAssembler: GroceriesWebUrlAssemblerImpl
) : ComposableDeeplinkHandler {

    private val groceriesWebUrlAssembler: GroceriesWebUrlAssembler = groceriesWebUrlAssembler

    override fun execute(params: Map<String, String>): @Composable (() -> Unit) {
        // A missing url still goes through the assembler as an empty string.
        val url = params[URL_PARAM] ?: ""
        // The field is typed as the interface, but assembleUrl is called on the implementation.
        // The cast holds because the constructor only accepts GroceriesWebUrlAssemblerImpl.
        val assembledUrl = (groceriesWebUrlAssembler as GroceriesWebUrlAssemblerImpl).assembleUrl(url)
        val title = params[TITLE_PARAM]
        val errorMessage = params[ERROR_MESSAGE_PARAM]
        // An unparsable proportion falls back to the default
        val heightProportion = params[HEIGHT_PROPORTION_PARAM]?.let {
            try {
                it.toFloat()
            } catch (e: NumberFormatException) {
                null
            }
        } ?: 0.5f

        return {
            BottomSheetWebViewContent(
                initializationData = ExecutableTask(assembledUrl),
                viewModel = remember {
                    BottomSheetWebViewViewModel(
                        url = assembledUrl,
                        title = title,
                        errorMessage = errorMessage,
                        heightProportion = heightProportion
                    )
                }
            )
        }
    }

    companion object {
        const val HOST = "groceries"
        const val PATH = "views/bottomsheet-webview"

        private const val URL_PARAM = "url"
        private const val TITLE_PARAM = "title"
        private const val ERROR_MESSAGE_PARAM = "error_message"
        private const val HEIGHT_PROPORTION_PARAM = "proportion"
    }
}
