/*
 * Pairs a component's main presenter with an optional list of associated presenters.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.presenters

data class ViewPresenter(
    val presenter: ComponentPresenter,
    val associated: List<ComponentPresenter>?
)
