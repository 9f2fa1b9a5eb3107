package com.renretix.fintech_checkout

import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionNavigateDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.DisclaimerSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.default_.PriceBoxDefaultDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.total.PriceBoxTotalDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render.RenderDtoV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceboxDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownSubComponentDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The summary's V2 screen as its repositories parse it (SummaryV2GsonBuilder with the component and section
 * deserializers): the type object (id and version) picks the component, the type string picks each section, REWARDS
 * sections take the default section's shape, and unknown components and sections are kept as unknown ones.
 */
class SummaryV2ComponentsTest {

    private val gson = SummaryV2GsonBuilder.newInstance().getBuilder()

    @Test
    fun aPriceBoxIsParsedWithItsSections() {
        val render = gson.fromJson(
            """{"components":[{"type":{"id":"PRICE_BOX","version":2},"title":"Total",
               "data":{"sections":[{"type":"TOTAL","data":[]},{"type":"REWARDS","data":[]},{"type":"NEW_KIND"}]}}]}""",
            RenderDtoV2::class.java
        )

        val priceBox = render.components!!.single() as PriceboxDto
        assertEquals(ComponentTypeDto.PRICEBOX, priceBox.type)
        assertEquals("Total", priceBox.title)
        val sections = priceBox.data.sections!!
        assertTrue(sections[0] is PriceBoxTotalDto)
        assertTrue(sections[1] is PriceBoxDefaultDto)
        assertEquals("REWARDS", sections[1].type)
        assertTrue(sections[2] is UnknownSubComponentDto)
    }

    @Test
    fun aDisclaimersSectionReadsItsActionsAsActions() {
        val section = gson.fromJson(
            """{"type":"DISCLAIMERS","data":{"has_divider":true,"items":[],
               "actions":[{"type":"NAVIGATE","data":{"native_page":null,"webview":null}}]}}""",
            BaseSubComponentDto::class.java
        ) as DisclaimerSectionDto

        assertTrue(section.data.actions.single() as Any is ActionNavigateDTO)
    }

    @Test
    fun aComponentOfAnotherVersionIsUnknown() {
        val render = gson.fromJson(
            """{"components":[{"type":{"id":"PRICE_BOX","version":1},"data":{}},{"type":{"id":"BANNER","version":1}}]}""",
            RenderDtoV2::class.java
        )

        assertTrue(render.components!!.all { it is UnknownComponentDto })
    }
}
