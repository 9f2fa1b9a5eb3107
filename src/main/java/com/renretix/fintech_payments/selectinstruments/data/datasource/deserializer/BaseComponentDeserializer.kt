package com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.fintech_payments.core.network.response.PaymentsGsonBuilder
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.actionview.ButtonComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.BannerDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.ComponentTypeDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.card.CardDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument.OfflineInstrumentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.onlineinstrument.OnlineInstrumentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.partialwallet.PartialWalletDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section.SectionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.unknown.UnknownDto
import java.lang.reflect.Type

/**
 * Deserializes the instruments screen's components (PaymentsGsonBuilder): the "type" tag picks the
 * component class among [ComponentTypeDto]'s, and the whole JSON object is parsed into it with the
 * payments Gson, so nested components and actions go through their own deserializers. A missing or
 * unknown tag gives an [UnknownDto].
 */
class BaseComponentDeserializer : JsonDeserializer<BaseComponentDto> {

    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseComponentDto {
        val jsonObject = element.asJsonObject
        val gson = PaymentsGsonBuilder.newInstance().builder
        val type = jsonObject.get(TYPE)?.takeIf { it.isJsonPrimitive }?.asString
        return when (type) {
            ComponentTypeDto.ONLINE_INSTRUMENT -> gson.fromJson(jsonObject, OnlineInstrumentDto::class.java)
            ComponentTypeDto.OFFLINE_INSTRUMENT -> gson.fromJson(jsonObject, OfflineInstrumentDto::class.java)
            ComponentTypeDto.CARD -> gson.fromJson(jsonObject, CardDto::class.java)
            ComponentTypeDto.PARTIAL_WALLET -> gson.fromJson(jsonObject, PartialWalletDto::class.java)
            ComponentTypeDto.SECTION -> gson.fromJson(jsonObject, SectionDto::class.java)
            ComponentTypeDto.BANNER -> gson.fromJson(jsonObject, BannerDto::class.java)
            ComponentTypeDto.BUTTON -> gson.fromJson(jsonObject, ButtonComponentDto::class.java)
            else -> UnknownDto()
        }
    }

    companion object {
        private const val TYPE = "type"

        fun newInstance(): BaseComponentDeserializer = BaseComponentDeserializer()
    }
}
