/*
 * Presents the collapsed secure-purchase section. It holds the data and an animation flag, turns
 * an AnimateIn event into setting that flag, and has Build render the view with both. It reports
 * no title, subtitle or selection.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.securepurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import models.CollapsedSecurePurchaseData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import events.ComponentEvent

class CollapsedSecurePurchasePresenter(
    private val collapsedSecurePurchaseData: CollapsedSecurePurchaseData,
) : ComponentPresenter {

    private val associatedPresenter: MutableList<ComponentPresenter> = mutableListOf()
    /**
     * Starts false and this class only ever sets it to true, never back. The view gets this same
     * state object, so a change recomposes it.
     */
    private var animation: MutableState<Boolean> = mutableStateOf(false)

    override fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter
    override fun getSubtitle(): String? = null
    override fun isSelected(): Boolean = false
    override fun getTitle(): String = ""
    override fun onEvent(event: ComponentEvent) {
        // All other events are ignored.
        when (event) {
            is ComponentEvent.AnimateIn -> animation.value = true
            else -> {}
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        CollapsedSecurePurchaseView(
            collapsedSecurePurchaseData = collapsedSecurePurchaseData,
            animation = animation,
            onAction = onComponentsEvent
        )
    }
}
