/*
 * Presents one tab. At construction it gathers the presenters of the tab's components and footer,
 * and records which instruments appear in its sections. onEvent keeps the latest loaded
 * instruments, filters onboarding values by id and sets a scroll flag. build then composes the tab
 * content with the onboarding overlay on top. hasInstrumentInSection answers from the lists filled
 * by init and InstrumentsLoadedEvent.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.tab

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fintech_payments.selectinstruments.domain.usecase.BuildInstrumentSectionsUseCase
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import events.ComponentEvent
import instruments.Instrument
import mappers.toDomain
import onboarding.OnBoardingValue
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import tabs.TabModel

class TabPresenter(val tab: TabModel) : ComponentPresenter {
    /**
     * This is a plain field, not Compose state, so setting it does not by itself cause
     * recomposition; the value is read on the next build. No shown code sets it back to false.
     */
    private var shouldScroll: Boolean = false

    private val associatedPresenter = mutableListOf<ComponentPresenter>()
    private val footerPresenter = mutableListOf<ComponentPresenter>()
    /**
     * With neverEqualPolicy, every assignment notifies TabOnBoarding, even an equal value.
     */
    private val onBoarding = mutableStateOf<OnBoardingValue?>(null, neverEqualPolicy())
    private val instrumentsCurrentState: MutableList<Instrument> = mutableListOf()
    /**
     * Filled only in init, in this order: primary, secondary, saved, new, other. Only the ids are
     * used afterwards.
     */
    private val instrumentInSection: MutableList<Instrument> = mutableListOf()

    init {
        // A null components or footer list leaves the matching presenter list empty.
        tab.tabData.components?.forEach { associatedPresenter.add(it.model.presenter) }
        tab.tabData.footer?.content?.components?.forEach { footerPresenter.add(it.model.presenter) }
        val sections = BuildInstrumentSectionsUseCase.build(tab.toDomain())
        sections.primarySection?.instrument?.let { instrumentInSection.add(it) }
        sections.secondarySection?.instrument?.let { instrumentInSection.add(it) }
        instrumentInSection.addAll(sections.savedInstrumentSections.map { it.instrument })
        instrumentInSection.addAll(sections.newInstrumentSections.map { it.instrument })
        instrumentInSection.addAll(sections.otherInstrumentSections.map { it.instrument })
    }

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.InstrumentsLoadedEvent -> {
                // Each event replaces the whole list instead of merging into it.
                instrumentsCurrentState.clear()
                instrumentsCurrentState.addAll(event.instruments)
            }

            is ComponentEvent.OnBoardingEvent -> {
                // Only onboardings with a recognized id are kept
                onBoarding.value = if (event.onBoardingValue?.id?.let { id ->
                        ON_BOARDING_ID_RECOGNIZED.any { it.equals(id, true) }
                    } == true) {
                    // The id check passed, so the value here is known to be non-null.
                    event.onBoardingValue as OnBoardingValue
                } else {
                    // A null value, a missing id or an unknown id clears the state, which hides
                    // the overlay. The match ignores case, so "Online" is accepted and "promo" is
                    // not.
                    null
                }
            }

            is ComponentEvent.ScrollEvent -> shouldScroll = true

            else -> {}
        }
    }

    /**
     * Returns true if a selected loaded instrument has an id among the section ids. For example,
     * sections {a, b} and selected {c, b} give true. Before any InstrumentsLoadedEvent the loaded
     * list is empty, so the result is false.
     */
    override fun hasInstrumentInSection(): Boolean {
        val instrumentIdsSections =
            instrumentInSection.map { instrument -> instrument.id }.toList()
        val instrumentIds = instrumentsCurrentState.filter { instrument ->
            instrument.isSelected
        }.map { it.id }
        return instrumentIds.any { id -> instrumentIdsSections.contains(id) }
    }

    @Composable
    override fun build(onComponentsEvent: ComponentsEvent) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            TabView(
                tab = tab,
                associatedPresenter = associatedPresenter,
                footerPresenter = footerPresenter,
                onComponentsEvent = onComponentsEvent,
                shouldScroll = shouldScroll,
            )
            // Box draws later children above earlier ones, so the overlay sits on top of TabView.
            TabOnBoarding(tab = tab, onComponentsEvent = onComponentsEvent, onBoarding = onBoarding)
        }
    }

    override val tabId: String get() = tab.tabData.id
    override val title: String get() = tab.tabData.title
    /**
     * Exposes the live mutable list under a read-only type.
     */
    override val associatedPresenters: List<ComponentPresenter> get() = associatedPresenter
    companion object {
        /**
         * These ids are compared without regard to case.
         */
        private val ON_BOARDING_ID_RECOGNIZED =
            listOf(
                "mid",
                "offline",
                "online",
            )
    }
}
