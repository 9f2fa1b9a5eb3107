package com.renretix.fintech_payments

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory.ActionDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.nivageteback.NavigateBackActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking.TrackingActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking.TrackingDataDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.unknown.UnknownActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.nivageteback.NavigateBackAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking.TrackingAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The payment instruments screen's payload actions become the domain actions its commands run: the factory
 * picks the mapping command by the DTO's type tag.
 */
class InstrumentActionMappingTest {

    private val factory = ActionDtoToDomainCommandFactory()

    private fun map(dto: ActionDto) = factory.get(dto.type)?.map(dto)

    @Test
    fun eachTaggedActionMapsToItsDomainAction() {
        val tracking = map(TrackingActionDto(TrackingDataDto("payment_method.clicked", hashMapOf("method" to "card"))))
        assertEquals(ActionType.TRACKING, tracking?.type)
        assertEquals("payment_method.clicked", (tracking as TrackingAction).data.event)
        assertEquals(hashMapOf("method" to "card"), tracking.data.attributes)
        assertTrue(map(NavigateBackActionDto()) is NavigateBackAction)
    }

    @Test
    fun anUnknownTagOrADtoThatDoesNotFitItsTagMapsToNothing() {
        assertNull(map(UnknownActionDto()))
        assertNull(map(object : ActionDto("NAVIGATE_BACK_TYPO") {}))
        assertNull(map(object : ActionDto("TRACKING") {}))
    }
}
