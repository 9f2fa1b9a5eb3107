package com.renretix.home_ui_components.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Test

/** Clicks and impressions of home components, published through the screen's broker. */
class HomeComponentViewModelTest {

    private val sent = mutableListOf<Pair<String, EventTrigger>>()
    private val broker = object : AlchemistOneBroker {
        override val eventHandler = object : EventHandler {
            override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                sent += id to trigger
            }
        }
    }
    private val highlight = ComponentDTO(id = "highlight-3", type = "highlight", content = null)

    @Test
    fun clickAndImpressionOfAComponentReachTheScreensEventHandler() {
        val model = HomeComponentViewModel()
        model.setBroker(broker)

        model.onComponentImpression(highlight)
        model.onComponentClick(highlight)

        assertEquals(listOf("highlight-3" to EventTrigger.IMPRESSION, "highlight-3" to EventTrigger.CLICKED), sent)
    }

    @Test
    fun aClickBeforeTheBrokerIsSetIsDropped() {
        HomeComponentViewModel().onComponentClick(highlight)

        assertEquals(emptyList<Pair<String, EventTrigger>>(), sent)
    }
}
