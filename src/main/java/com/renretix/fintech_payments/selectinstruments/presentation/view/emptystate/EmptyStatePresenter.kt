/*
 * Adapts an EmptyStateComponent to the ComponentPresenter contract. At construction it gathers the
 * presenters of any associated components, and Build hands the component and those presenters to
 * EmptyStateView. It never reports a selection and ignores every event.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.emptystate

import androidx.compose.runtime.Composable
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import event.ComponentEvent
import model.EmptyStateComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class EmptyStatePresenter(
    private val emptyState: EmptyStateComponent
) : ComponentPresenter {

    override val title: String = ""
    private val associatedPresenter = mutableListOf<ComponentPresenter>()
    /**
     * Leaves the list empty when associated, its data or its components is null; the order follows
     * the components list.
     */
    init {
        emptyState.content.associated
            ?.data
            ?.components
            ?.mapTo(associatedPresenter) { componentWrapper ->
                componentWrapper.component.presenter
            }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        EmptyStateView(emptyState, associatedPresenter, onComponentsEvent)
    }

    override fun onEvent(event: ComponentEvent) {}
    override fun selectedId(): String? = null
    override fun associatedPresenters(): List<ComponentPresenter> = associatedPresenter
    override fun isSelected(): Boolean = false
}
