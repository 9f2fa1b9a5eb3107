/*
 * Wraps section data as a component tagged "SECTION". Building it creates a section presenter and
 * wraps that presenter in a view presenter.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.sections.SectionPresenter

data class Section(
    val data: SectionData
) : BaseComponent("SECTION") {

    override fun build(): ViewPresenter {
        val sectionPresenter = SectionPresenter(this)
        // The second argument is read from the presenter just created, so the presenter must exist
        // before the view presenter.
        return ViewPresenter(sectionPresenter, sectionPresenter.associatedPresenter)
    }
}
