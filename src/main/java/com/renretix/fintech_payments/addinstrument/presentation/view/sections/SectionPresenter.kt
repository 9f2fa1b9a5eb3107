/*
 * Builds a section's child presenters once, at construction, from the components of its section
 * model, then draws them stacked in a top-padded column. Rendering passes one event handler down
 * to every child.
 */
package com.renretix.fintech_payments.addinstrument.presentation.view.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fintech_payments.addinstrument.presentation.view.InitCartUseCase

import com.renretix.core.backendframework.ui.component.section.SectionComponent
import models.SectionModel

import presenters.SectionViewPresenter

internal class SectionPresenter(
    private val section: SectionModel
) : SectionViewPresenter {

    /**
     * Filled only by init, in the same order as the section's components, which sets the on-screen
     * order.
     */
    private val presenters: MutableList<SectionViewPresenter> = mutableListOf()

    override val associatedPresenter: List<SectionViewPresenter>
        get() = presenters

    init {
        // Each component is cast to SectionComponent, so any other component type throws
        // ClassCastException while the presenter is being built.
        section.content().components().forEach { component ->
            presenters.add((component as SectionComponent).definition().presenter())
        }
    }

    @Composable
    override fun render(onComponentsEvent: InitCartUseCase) {
        Column(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children render top to bottom in list order and share the same onComponentsEvent
            // instance.
            associatedPresenter.forEach {
                it.render(onComponentsEvent)
            }
        }
    }
}
