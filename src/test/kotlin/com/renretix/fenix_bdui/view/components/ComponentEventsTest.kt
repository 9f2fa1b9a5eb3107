package com.renretix.fenix_bdui.view.components

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.fenix_bdui.view.components.bannerdisplay.FenixBannerDisplayViewModel
import com.renretix.fenix_bdui.view.components.list.FenixListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The events that server-driven list and banner components publish through the screen's broker:
 * which component, for which trigger, with which payload.
 */
class ComponentEventsTest {

    private val sent = mutableListOf<List<Any?>>()
    private val broker = object : AlchemistOneBroker {
        override val eventHandler = object : EventHandler {
            override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                sent += listOf(id, trigger, bundle, source)
            }
        }
    }

    @Test
    fun listClickPublishesTheComponentsClickedEvent() {
        val model = FenixListViewModel().apply { initBroker(broker) }

        model.fireClickEvent(ComponentDTO(id = "list-7", type = "fenixList", content = null))

        assertEquals(listOf(listOf("list-7", EventTrigger.CLICKED, emptyMap<String, Any?>(), null)), sent)
    }

    @Test
    fun bannerShownPublishesTheComponentsShownEvent() {
        val model = FenixBannerDisplayViewModel().apply { bindBroker(broker) }

        FenixBannerDisplayViewModel.sendShownEvent(model, ComponentDTO(id = "banner-1", type = "fenixBannerDisplay", content = null))

        assertEquals(listOf(listOf("banner-1", EventTrigger.SHOWN, null, null)), sent)
    }
}
