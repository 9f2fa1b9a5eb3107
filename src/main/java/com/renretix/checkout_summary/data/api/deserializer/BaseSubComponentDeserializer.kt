/*
 * Picks a concrete sub-component class from the JSON object's type string and parses the whole
 * object into it with the GsonProvider instance, not the passed context; any type not matched
 * yields an empty DefaultSubComponent.
 */
package com.renretix.checkout_summary.data.api.deserializer

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.BannerDto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.checkout_summary.data.dto.base.DefaultSubComponent

import divider.DividerDto

import java.lang.reflect.Type

import serialization.GsonProvider

import subcomponent.BaseSubComponent

internal class BaseSubComponentDeserializer(): JsonDeserializer<BaseSubComponent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseSubComponent {
        // Throws if the element is not a JSON object, so arrays or primitives never reach the type
        // check.
        val jo = json.asJsonObject
        val type = jo.y("type").asString
        val gson = GsonProvider.gson()
        return when {
            // Matching is exact and case-sensitive, so a value such as "divider" falls through to
            // the default.
            type == "DIVIDER"->
                gson.fromJson(jo, DividerDto::class.java)
            type == "BANNER"->
                gson.fromJson(jo, BannerDto::class.java)
            else -> {
                // Unsupported types fall back to an empty component
                DefaultSubComponent()
            }
        }
    }

    companion object
}
