/*
 * Turns components into presenter pairs by calling each component's own build, keeping the input
 * order; an empty input gives an empty list.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

class PresenterFactory {
    fun getComponentPresenters(components: List<BaseComponent>): List<ViewPresenter> {
        val presenters = mutableListOf<ViewPresenter>()

        components.forEach { component ->
            presenters.add(component.build())
        }

        return presenters
    }
}
