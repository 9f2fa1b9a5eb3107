package com.renretix.fintech_payments.selectinstruments.presentation.view.sections

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

/**
 * Presents a section of the instruments screen: its title and, inside it, the views of its
 * components. The components' presenters (and the ones they own) are its associated presenters,
 * so screen events reach them directly; the section itself reacts to none.
 * (The view-based version Section.build() creates; SectionPresenter.kt is another, Compose version.)
 */
internal class SectionPresenter(private val section: Section) : ComponentPresenter {

    private val componentPresenters = section.data.components.map { it.build() }

    override val associatedPresenter: List<ComponentPresenter> =
        componentPresenters.flatMap { listOf(it.presenter) + it.associated.orEmpty() }

    override fun build(context: Context): View {
        val view = SectionView(context)
        view.render(section)
        section.data.components.zip(componentPresenters).forEach { (component, viewPresenter) ->
            val componentView = viewPresenter.presenter.build(context)
            view.addView(componentView)
            view.addMarginTopIfNecessary(section.data.components, component, componentView)
        }
        return view
    }

    override fun onNewEvent(event: Event) {
    }
}
