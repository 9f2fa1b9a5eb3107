/*
 * Builds a bottom sheet that shows a web page over the caller's main content, driven by a shared
 * mutable sheet model. Each composition reads the model to set the sheet's title, its height
 * fraction and the web view. When the model is flagged as dismissed, the sheet is hidden and the
 * flag is cleared. The back key collapses the sheet while it is not collapsed.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.rememberFenixBottomSheetScaffoldState
import kotlinx.coroutines.launch
import scope.FenixBottomSheetMainScope

@Composable
internal fun WebViewBottomSheetView(
    bottomSheet: MutableState<WebViewBottomSheetModel>,
    content: @Composable FenixBottomSheetMainScope.() -> Unit
) {
    val fenixBottomSheetState = rememberFenixBottomSheetScaffoldState()

    val scrollableState = rememberScrollState()

    // Height type 1, or missing data, gives 32% of the available height, and 2 gives 54%. Any
    // other value gives 72%, so heightType 3 yields 0.72f.
    val propProvideSize = when (bottomSheet.value.data()?.heightType() ?: 1) {
        1 -> 0.32f
        2 -> 0.54f
        else -> 0.72f
    }
    // Missing data leaves the title empty.
    fenixBottomSheetState.title.value = bottomSheet.value.data()?.title() ?: ""

    with(fenixBottomSheetState) {
        setSheetContent {
            // The web view is composed only while the sheet is not dismissed and the url is
            // non-empty; otherwise the sheet content stays blank.
            if (!bottomSheet.value.isDismissed) {
                bottomSheet.value.data()?.url()?.let {
                    if (it.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier.height(15.dp)
                        )
                        Column(
                            modifier = Modifier
                                .testTag("fenixWebView")
                                .fillMaxHeight(propProvideSize),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val url = bottomSheet.value.data()?.url() ?: ""
                            // The factory runs only when the view is first created, so a later url
                            // change does not rebuild it; updates only call refresh.
                            AndroidView(
                                factory = { context ->
                                    WebViewLayout.ConfigBuilder()
                                        .build(context, url)
                                },
                                modifier = Modifier.verticalScroll(scrollableState),
                                update = {
                                    // reading the state makes this block run again when the sheet changes
                                    bottomSheet.value
                                    it.refresh()
                                }
                            )
                        }
                    }
                }
            }
        }
        setMainContent {
            content()
        }
    }

    val scope = fenixBottomSheetState.scope

    val modalState = fenixBottomSheetState.sheetState.bottomSheetState

    // The handler is enabled only while the sheet is not collapsed, so once it is collapsed, back
    // presses pass on to other handlers.
    BackHandler(modalState.currentValue != SheetValue.Collapsed) {
        scope.launch { modalState.animateTo(SheetValue.Collapsed) }
    }

    // This check runs during composition, on every recomposition that sees the flag. Clearing the
    // flag after hiding lets the same model be shown again.
    if (bottomSheet.value.isDismissed) {
        fenixBottomSheetState.hide()
        bottomSheet.value.clearDismiss()
    }

    FenixBottomSheet(
        fenixBottomSheetState
    )
}
