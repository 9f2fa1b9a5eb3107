package com.renretix.fintech_checkout.summary.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.ButtonSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.DisclaimerSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.InstrumentSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.breakdown.PriceBoxBreakdownDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.default_.PriceBoxDefaultDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.total.PriceBoxTotalDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.SubComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownSubComponentDto
import java.lang.reflect.Type

/**
 * Deserializes the summary's V2 sub-components (the sections of the price box and of the payment
 * instruments): the "type" string picks the section class, and REWARDS sections have the default
 * section's shape (as the price box's section command reads them). Any other type gives an
 * [UnknownSubComponentDto].
 *
 * This file holds the version of the class that the V2 Gson builder registers; the older one in
 * BaseSubComponentDeserializer.kt (sections on classes that stand nowhere) stays out.
 */
class BaseSubComponentDeserializer : JsonDeserializer<BaseSubComponentDto> {

    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseSubComponentDto {
        val jsonObject = element.asJsonObject
        val gson = SummaryV2GsonBuilder.newInstance().getBuilder()
        return when (jsonObject.get("type")?.asString) {
            SubComponentTypeDto.PRICE_BOX_TOTAL -> gson.fromJson(jsonObject, PriceBoxTotalDto::class.java)
            SubComponentTypeDto.PRICE_BOX_BREAKDOWN -> gson.fromJson(jsonObject, PriceBoxBreakdownDto::class.java)
            SubComponentTypeDto.PRICE_BOX_DEFAULT_SECTION, SubComponentTypeDto.PRICE_BOX_REWARDS ->
                gson.fromJson(jsonObject, PriceBoxDefaultDto::class.java)
            SubComponentTypeDto.PAYMENT_INSTRUMENTS_SECTION -> gson.fromJson(jsonObject, InstrumentSectionDto::class.java)
            SubComponentTypeDto.PAYMENT_DISCLAIMERS_SECTION -> gson.fromJson(jsonObject, DisclaimerSectionDto::class.java)
            SubComponentTypeDto.PAYMENT_BUTTONS_SECTION -> gson.fromJson(jsonObject, ButtonSectionDto::class.java)
            else -> UnknownSubComponentDto()
        }
    }

    companion object {
        fun newInstance(): BaseSubComponentDeserializer = BaseSubComponentDeserializer()
    }
}
