/*
 * Deserializes a JSON string into the reified type T, calling Gson through the New Relic
 * instrumentation wrapper.
 */
package com.renretix.servicecore.internal.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal inline fun <reified T : Any> String.toJson(): T {

    // The anonymous subclass keeps T's generic arguments at runtime.
    val type = object : TypeToken<T>() {}.type

    return GsonInstrumentation.fromJson<T>(
        Gson(),
        this,
        type
    )

}
