package com.renretix.fintech_checkout.summary.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentsDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfoDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceboxDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownComponentDto
import java.lang.reflect.Type

/**
 * Deserializes the summary's V2 components (SummaryV2GsonBuilder): the "type" object (id and
 * version) picks the component class among [ComponentTypeDto]'s, and the whole JSON object is
 * parsed into it with the summary's Gson, so nested sub-components and actions go through their
 * own deserializers. A type that names no known component gives an [UnknownComponentDto].
 *
 * This file holds the version of the class that the V2 Gson builder registers; the older one in
 * BaseComponentDeserializer.kt (screen components on classes that stand nowhere) stays out.
 */
class BaseComponentDeserializer : JsonDeserializer<BaseComponentDto> {

    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseComponentDto {
        val jsonObject = element.asJsonObject
        val gson = SummaryV2GsonBuilder.newInstance().getBuilder()
        return when (gson.fromJson(jsonObject.get("type"), TypeDto::class.java)) {
            ComponentTypeDto.PRICEBOX -> gson.fromJson(jsonObject, PriceboxDto::class.java)
            ComponentTypeDto.BILLING_DATA -> gson.fromJson(jsonObject, BillingInfoDto::class.java)
            ComponentTypeDto.PAYMENT_INSTRUMENTS -> gson.fromJson(jsonObject, PaymentInstrumentsDto::class.java)
            else -> UnknownComponentDto()
        }
    }

    companion object {
        fun newInstance(): BaseComponentDeserializer = BaseComponentDeserializer()
    }
}
