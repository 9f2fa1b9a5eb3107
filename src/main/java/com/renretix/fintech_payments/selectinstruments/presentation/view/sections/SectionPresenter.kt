/*
 * Presents one section: construction asks each child component for its presenters and keeps only
 * the main one, then build draws the title and appends each child view with spacing.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.sections

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

internal class SectionPresenter(val section: Section): ComponentPresenter {

    override val associatedPresenter: MutableList<ComponentPresenter> = mutableListOf()

    init {
        // Runs once at construction, so repeated build calls reuse the same child presenters.
        buildPresenter()
    }

    private fun buildPresenter(): List<ComponentPresenter> {
        section.data.components.forEach { component ->
            val pc = component.build()
            associatedPresenter.add(pc.presenter)
        }
        return associatedPresenter
    }

    override fun build(context: Context): View {
        val sectionView = SectionView(context)
        sectionView.render(section)
        associatedPresenter.forEachIndexed { index, componentPresenter ->
            val view = componentPresenter.build(context)
            sectionView.addView(view)
            // The index pairs each view with its component because the list was filled in
            // components order; all but the first get a top margin.
            sectionView.addMarginTopIfNecessary(section.data.components, section.data.components[index], view)
        }
        return sectionView
    }

    override fun onNewEvent(event: Event) {
    }
}
