/*
 * Supplies the Gson used to read payments JSON, with snake_case keys and custom deserializers for
 * BaseComponentDto and ActionDto.
 */
package com.renretix.fintech_payments.core.network.response

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer.ActionDeserializer
import com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer.BaseComponentDeserializer
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

class PaymentsGsonBuilder {
    /**
     * The getter creates a new Gson on every read, so callers should keep the returned instance
     * rather than reading builder repeatedly.
     */
    val builder: Gson
        get() = GsonBuilder()
            .registerTypeAdapter(BaseComponentDto::class.java, BaseComponentDeserializer.newInstance())
            .registerTypeAdapter(ActionDto::class.java, ActionDeserializer.newInstance())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    companion object {
        fun newInstance(): PaymentsGsonBuilder {
            return PaymentsGsonBuilder()
        }
    }
}
