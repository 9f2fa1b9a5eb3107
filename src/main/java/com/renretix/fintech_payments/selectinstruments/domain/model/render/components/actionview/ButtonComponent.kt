/*
 * Turns an optional Button into a component tagged "BUTTON" whose build step wraps the component
 * in a ButtonComponentPresenter inside a ViewPresenter.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview

import com.renretix.fintech_payments.selectinstruments.domain.model.render.button.Button
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.button.ButtonComponentPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

data class ButtonComponent(
    val data: Button?): BaseComponent("BUTTON"){
    /**
     * Each call makes a new presenter and passes null as the ViewPresenter's second argument. The
     * whole component is handed over, not just its Button.
     */
    override fun build(): ViewPresenter {
        return ViewPresenter(ButtonComponentPresenter(this), null)
    }
}
