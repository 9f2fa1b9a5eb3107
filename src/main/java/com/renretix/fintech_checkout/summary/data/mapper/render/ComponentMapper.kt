/*
 * Turns one render component DTO into its domain data class: it looks up the type string in
 * ComponentType, then lets Gson deserialize the data into that class.
 */
package com.renretix.fintech_checkout.summary.data.mapper.render

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.ComponentDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentData

@Instrumented
internal class ComponentMapper {
    fun map(component: ComponentDTO): BaseComponentData {
        val componentType = ComponentType.provide(component.type)
        // A new Gson is created on each call. Unrecognised types are parsed as UnknownComponent
        // rather than failing.
        return Gson().fromJson(component.data, componentType.model)
    }
}
