/*
 * Turns events from the components event stream into bottom sheet state for the screen. When the
 * view model is created, it starts collecting the flow returned by the use case. Only native
 * open-web-view actions produce a state, and all other events are ignored. The resulting state
 * lives in a private mutable flow and is exposed read-only as bottomSheetState.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.pharma_product_detail.businesslogic.usecases.GetComponentsEventFlowUseCase
import com.renretix.pharma_product_detail.utils.BottomSheetContent
import com.renretix.pharma_product_detail.utils.BottomSheetState
import componentevents.ComponentEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class MixAndMatchViewModel(

    private val getComponentsEventFlow: GetComponentsEventFlowUseCase

) : ViewModel() {

    /**
     * Starts as null, meaning no sheet state has been emitted yet; StateFlow skips a value equal
     * to the current one, so a repeated identical Show reaches collectors only if Show instances
     * compare unequal.
     */
    private val _bottomSheetState = MutableStateFlow<BottomSheetState?>(null)
    val bottomSheetState: StateFlow<BottomSheetState?> = _bottomSheetState.asStateFlow()

    init {
        CoroutineLauncher.launch(this@MixAndMatchViewModel) {
            // collectLatest cancels the handling of an event when a newer one arrives; the emit
            // below runs in its own launched coroutine rather than directly in this block.
            getComponentsEventFlow.invoke().collectLatest {
                // Each level of nesting narrows the event type, and each empty else branch drops
                // events of any other kind.
                when (it) {
                    is ComponentEvent.Action -> {
                        when (it) {
                            is ComponentEvent.Action.NativeAction -> {
                                when (it) {
                                    is ComponentEvent.Action.NativeAction.OpenWebView -> {
                                        // Shows the web view bottom sheet from a native event
                                        CoroutineLauncher.launch(this@MixAndMatchViewModel) {
                                            // A missing title or url becomes an empty string
                                            // rather than null, so the sheet is always built;
                                            // the title and ratio pass through unchanged.
                                            _bottomSheetState.emit(
                                                BottomSheetState.Show(
                                                    title = it.title ?: "",
                                                    bottomSheetContent = BottomSheetContent.WebView(
                                                        url = it.url ?: "",
                                                        title = it.title,
                                                        proportion = it.ratio
                                                    )
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
