/*
 * Builds the Gson instance used to parse summary responses. The abstract component, subcomponent
 * and action DTO types are routed to their custom deserializers, and JSON keys are matched to
 * fields in snake_case form.
 */
package com.renretix.fintech_checkout.summary.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renretix.fintech_checkout.summary.data.deserializer.BaseActionDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseComponentDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseSubComponentDeserializer
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

internal class SummaryV2GsonBuilder {

    /**
     * Each call creates a new Gson. Registering the adapters lets fields typed as the base DTOs be
     * resolved by those deserializers instead of by reflection, and LOWER_CASE_WITH_UNDERSCORES
     * maps a field such as basketId to the key basket_id.
     */
    fun getBuilder(): Gson = GsonBuilder()
        .registerTypeAdapter(
            BaseComponentDto::class.java,
            BaseComponentDeserializer.newInstance()
        )
        .registerTypeAdapter(
            BaseSubComponentDto::class.java,
            BaseSubComponentDeserializer.newInstance()
        )
        .registerTypeAdapter(
            ActionDto::class.java,
            BaseActionDeserializer.newInstance()
        )
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()


    companion object {
        fun newInstance(): SummaryV2GsonBuilder = SummaryV2GsonBuilder()
    }
}
