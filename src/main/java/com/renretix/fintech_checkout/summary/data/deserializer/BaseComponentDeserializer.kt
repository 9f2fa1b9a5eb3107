/*
 * Turns a screen-component JSON object into a concrete ScreenComponent DTO. Unlike the action and
 * sub-component deserializers, its "type" is a JSON object rather than a string. That object is
 * parsed into ComponentType and compared against the values from ComponentFactory to choose the
 * DTO class. Nested components, sub-components and actions are resolved through the same three
 * registered deserializers. A type that matches none of the factory values yields an
 * UnknownComponentDto that carries ComponentFactory.unknownType().
 */
package com.renretix.fintech_checkout.summary.data.deserializer

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.delivery_info.DeliveryInfoDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentsDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import header.HeaderComponentDto
import title.TitleComponentDto
import detail.DetailComponentDto
import overview.OverviewComponentDto
import footer.FooterComponentDto
import footer.FooterButtonComponentDto
import card.CardComponentDto
import icon.IconComponentDto
import message.MessageComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownComponentDto
import componenttype.ComponentType
import java.lang.reflect.Type

/**
 * Deserializes json sections to view model components.
 */
class BaseComponentDeserializer : JsonDeserializer<ScreenComponent> {
    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext):
            ScreenComponent {
        val jsonObject: JsonObject = element.asJsonObject
        val typeJson = jsonObject.get("type")
        // Nested components, sub-components and actions are resolved with these deserializers
        val gson = GsonBuilder()
            .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
            .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
            .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // The when compares the parsed ComponentType with each factory value using equals, from
        // top to bottom. The first equal value wins, so whether a branch matches depends on how
        // ComponentType defines equality. For example, a type object that equals
        // ComponentFactory.footerType() becomes FooterComponentDto. A type object that equals none
        // of the values, such as one with an unexpected field value, becomes UnknownComponentDto.
        return when (gson.fromJson(typeJson.asJsonObject, ComponentType::class.java)) {
            // Each factory call is evaluated only when the branches above it did not match.
            ComponentFactory.headerType() -> gson.fromJson(jsonObject, HeaderComponentDto::class.java)
            ComponentFactory.titleType() -> gson.fromJson(jsonObject, TitleComponentDto::class.java)
            ComponentFactory.paymentInstrumentsType() -> gson.fromJson(jsonObject, PaymentInstrumentsDto::class.java)
            ComponentFactory.detailType() -> gson.fromJson(jsonObject, DetailComponentDto::class.java)
            ComponentFactory.overviewType() -> gson.fromJson(jsonObject, OverviewComponentDto::class.java)
            ComponentFactory.footerType() -> gson.fromJson(jsonObject, FooterComponentDto::class.java)
            ComponentFactory.deliveryInfoType() -> gson.fromJson(jsonObject, DeliveryInfoDto::class.java)
            ComponentFactory.cardType() -> gson.fromJson(jsonObject, CardComponentDto::class.java)
            ComponentFactory.iconType() -> gson.fromJson(jsonObject, IconComponentDto::class.java)
            ComponentFactory.footerButtonType() -> gson.fromJson(jsonObject, FooterButtonComponentDto::class.java)
            // This is the last known type. Anything after it goes to the unknown fallback rather
            // than throwing.
            ComponentFactory.messageType() -> gson.fromJson(jsonObject, MessageComponentDto::class.java)
            else -> UnknownComponentDto(ComponentFactory.unknownType())
        }
    }

    companion object
}
