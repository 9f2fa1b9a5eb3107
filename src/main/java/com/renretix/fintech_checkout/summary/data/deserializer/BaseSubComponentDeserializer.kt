/*
 * Turns a section or line JSON object inside a component into a concrete BaseSubComponent DTO,
 * chosen by its string "type" field. A fresh Gson that registers all three deserializers parses
 * the chosen class, so fields inside that DTO that are typed as a component, a sub-component or an
 * action recurse through the matching deserializer. Several type strings can share one DTO class.
 * A type string with no branch yields UnknownSubComponentDto with the label "UNKNOWN".
 */
package com.renretix.fintech_checkout.summary.data.deserializer

import line.ShippingDataSectionDto
import line.ItemDividerDto
import line.InformationalSectionDto
import line.SwitchLineDto
import line.TextLineDto

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent

import java.lang.reflect.Type

import icon.IconTextSectionDto
import icon.UrlIconSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.ButtonSectionDto
import list.DisclaimerListDto
import list.InstrumentListDto
import section.TitleSectionDto
import total.TotalDataSectionDto
import breakdown.BreakDownDataSectionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownSubComponentDto

/**
 * Deserializes json sections to view model components.
 */
class BaseSubComponentDeserializer : JsonDeserializer<BaseSubComponent> {
    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext):
            BaseSubComponent {
        val jsonObject: JsonObject = element.asJsonObject
        // A missing "type" key, or a non-primitive one, throws here instead of falling back to
        // UnknownSubComponentDto.
        val typeJson = jsonObject.get("type").asString

        // Nested components, sub-components and actions are resolved with these deserializers
        val gson = GsonBuilder()
            .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
            .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
            .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // Matching is exact and case-sensitive. "TEXT_LINE" becomes TextLineDto, but "text_line"
        // becomes UnknownSubComponentDto("UNKNOWN"). Both "REWARDS" and "DEFAULT_SECTION" are
        // parsed as TitleSectionDto, so the type string alone separates them after parsing if that
        // DTO keeps it. A concrete class named here is read reflectively, not by this method
        // again, because the registration covers only the exact BaseSubComponent type.
        return when (typeJson) {
            "REWARDS" -> gson.fromJson(
                jsonObject,
                TitleSectionDto::class.java
            )
            "FENIX_ICON" -> gson.fromJson(jsonObject, IconTextSectionDto::class.java)
            "URL_ICON" -> gson.fromJson(jsonObject, UrlIconSectionDto::class.java)
            "DEFAULT_SECTION" -> gson.fromJson(jsonObject, TitleSectionDto::class.java)
            "DELIVERY_DETAIL_SECTION" -> gson.fromJson(jsonObject, ShippingDataSectionDto::class.java)
            "BREAKDOWN" -> gson.fromJson(jsonObject, BreakDownDataSectionDto::class.java)
            "TOTAL" -> gson.fromJson(jsonObject, TotalDataSectionDto::class.java)
            "BUTTONS" -> gson.fromJson(jsonObject, ButtonSectionDto::class.java)
            "INSTRUMENTS" -> gson.fromJson(jsonObject, InstrumentListDto::class.java)
            "INFORMATIVE_BANNER" -> gson.fromJson(jsonObject, InformationalSectionDto::class.java)
            "DISCLAIMERS" -> gson.fromJson(jsonObject, DisclaimerListDto::class.java)
            "ITEM_DIVIDER" -> gson.fromJson(jsonObject, ItemDividerDto::class.java)
            "SWITCH_LINE" -> gson.fromJson(jsonObject, SwitchLineDto::class.java)
            "TEXT_LINE" -> gson.fromJson(jsonObject, TextLineDto::class.java)
            else -> UnknownSubComponentDto("UNKNOWN")
        }
    }

    companion object
}
