/*
 * Turns a click on a footer component into a FooterState.OnClick emitted on a shared flow.
 * onClicked finds the component's CLICKED action event and reads its "callback" map and
 * "redirectTo" param. It then parses the callback into an action and emits that action's payload
 * and name together with the redirect. Nothing is emitted when there is no event or when the
 * callback is not a map.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import actionevents.findActionEvent
import callbackmapper.parseCallback
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.ComponentEventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import uimodel.FooterActionUIModel

class FooterViewModel : ComponentViewModel() {
    lateinit var eventHandler: ComponentEventHandler

    /**
     * No replay or buffer: if nothing is collecting at emit time, the click state is dropped.
     */
    private val _footerState = MutableSharedFlow<FooterState>()
    val footerState: MutableSharedFlow<FooterState>
        get() = _footerState

    sealed interface FooterState {
        data class OnClick(val footerActionUIModel: FooterActionUIModel) : FooterState
    }

    fun onClicked(dto: ComponentDTO) {
        launchCoroutine {
            val event = (dto as? ComponentDTO)?.let {
                findActionEvent(it, EventTrigger.CLICKED)
            }
            val callback = event?.params?.get(CALLBACK) as? Map<*, *>
            // Optional; any non-null value is passed on as its toString form.
            val redirectTo = event?.params?.get(REDIRECT_TO)?.toString()
            callback?.let {
                val action = parseCallback(it)

                _footerState.emit(
                    FooterState.OnClick(FooterActionUIModel(action.payload, action.name, redirectTo))
                )
            }
        }
    }

    companion object {
        private const val CALLBACK = "callback"
        private const val REDIRECT_TO = "redirectTo"
    }
}
