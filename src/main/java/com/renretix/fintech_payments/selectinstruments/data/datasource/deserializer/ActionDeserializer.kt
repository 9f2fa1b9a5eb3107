package com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.fintech_payments.core.network.response.PaymentsGsonBuilder
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.banner.DismissBannerActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDtoType
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate.NavigateActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.nivageteback.NavigateBackActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.selectinstrument.SelectInstrumentActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking.TrackingActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.unknown.UnknownActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.webview.WebViewActionDto
import java.lang.reflect.Type

/**
 * Deserializes the instruments screen's actions (PaymentsGsonBuilder): the "type" tag picks the
 * action class among [ActionDtoType]'s; a missing or unknown tag gives an [UnknownActionDto].
 */
class ActionDeserializer : JsonDeserializer<ActionDto> {

    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ActionDto {
        val jsonObject = element.asJsonObject
        val gson = PaymentsGsonBuilder.newInstance().builder
        val type = jsonObject.get(TYPE)?.takeIf { it.isJsonPrimitive }?.asString
        return when (type) {
            ActionDtoType.NAVIGATE -> gson.fromJson(jsonObject, NavigateActionDto::class.java)
            ActionDtoType.NAVIGATE_BACK -> NavigateBackActionDto()
            ActionDtoType.WEBVIEW -> gson.fromJson(jsonObject, WebViewActionDto::class.java)
            ActionDtoType.TRACKING -> gson.fromJson(jsonObject, TrackingActionDto::class.java)
            ActionDtoType.DISMISS_BANNER -> gson.fromJson(jsonObject, DismissBannerActionDto::class.java)
            ActionDtoType.SELECT_INSTRUMENT -> SelectInstrumentActionDto()
            else -> UnknownActionDto()
        }
    }

    companion object {
        private const val TYPE = "type"

        fun newInstance(): ActionDeserializer = ActionDeserializer()
    }
}
