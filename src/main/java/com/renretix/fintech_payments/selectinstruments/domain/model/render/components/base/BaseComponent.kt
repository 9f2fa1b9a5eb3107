package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base

import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

/**
 * A component of the payment instruments screen, tagged with its [type] (one of [ComponentType]);
 * [build] gives the presenter that draws it.
 */
abstract class BaseComponent(val type: String) {
    abstract fun build(): ViewPresenter
}
