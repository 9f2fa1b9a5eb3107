/*
 * Reads the string "type" field of an action JSON object and chooses the concrete action DTO class
 * it is parsed into. The parsing uses a Gson built on each call that registers this deserializer
 * together with the component and sub-component deserializers. Because of that, any
 * ScreenComponent, BaseSubComponent or ActionDto fields inside the chosen DTO go back through the
 * same type-based dispatch, to any depth. A type string with no branch produces an empty
 * UnknownActionDto instead of an error.
 */
package com.renretix.fintech_checkout.summary.data.deserializer

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionConfirmCheckoutDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionConfirmDonationDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionDingDongDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionNavigateDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOpenModalDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOrderEventDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionTrackingDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionWebBottomSheetDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionWebNavigateDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.PerformBackendActionDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.UnknownActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import java.lang.reflect.Type

/**
 * Deserializes json sections to actions.
 */
class BaseActionDeserializer : JsonDeserializer<ActionDto> {
    /**
     * Deserializes json sections to actions.
     */
    override fun deserialize(
        element: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): ActionDto {

        // asJsonObject throws if the element is an array, primitive or JSON null. A missing or
        // null "type" key makes the next line throw as well, so such input never reaches the
        // UnknownActionDto branch.
        val jsonObject: JsonObject = element.asJsonObject
        val typeAction = jsonObject.get("type").asString

        // Nested components, sub-components and actions are resolved with these deserializers
        val gson = GsonBuilder()
            .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
            .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
            .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // Matching is exact and case-sensitive. "NAVIGATE" becomes ActionNavigateDTO, while
        // "navigate" or an empty string falls to UnknownActionDto. Each fromJson call names a
        // concrete class, and registerTypeAdapter binds only the exact ActionDto type. So the
        // concrete class is read reflectively rather than by calling this method again, and only
        // its nested fields typed ActionDto, ScreenComponent or BaseSubComponent recurse. Under
        // LOWER_CASE_WITH_UNDERSCORES, a Kotlin field such as deepLink is read from the JSON key
        // deep_link.
        return when (typeAction) {
            "DING_DONG" -> gson.fromJson(jsonObject, ActionDingDongDto::class.java)
            "PERFORM_BACKEND_ACTION" -> gson.fromJson(jsonObject, PerformBackendActionDTO::class.java)
            "NAVIGATE" -> gson.fromJson(jsonObject, ActionNavigateDTO::class.java)
            "CONFIRM_CHECKOUT" -> gson.fromJson(jsonObject, ActionConfirmCheckoutDto::class.java)
            "NAVIGATE_TO_WEBVIEW" -> gson.fromJson(jsonObject, ActionWebNavigateDTO::class.java)
            "CONFIRM_DONATIONS" -> gson.fromJson(jsonObject, ActionConfirmDonationDto::class.java)
            "OPEN_WEB_BOTTOMSHEET" -> gson.fromJson(jsonObject, ActionWebBottomSheetDTO::class.java)
            "ORDER_EVENT" -> gson.fromJson(jsonObject, ActionOrderEventDTO::class.java)
            "TRACKING" -> gson.fromJson(jsonObject, ActionTrackingDTO::class.java)
            "OPEN_MODAL" -> gson.fromJson(jsonObject, ActionOpenModalDTO::class.java)
            else -> UnknownActionDto()
        }
    }

    /**
     * The class holds no fields, so every instance returned here behaves the same as any other
     * instance.
     */
    companion object {
        /** The form the summary's V2 Gson builder registers it by. */
        fun newInstance(): BaseActionDeserializer = BaseActionDeserializer()
    }
}
