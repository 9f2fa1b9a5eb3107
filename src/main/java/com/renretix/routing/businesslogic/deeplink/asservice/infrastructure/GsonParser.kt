/*
 * Converts an object to another type by writing it to JSON with the given Gson and reading that
 * JSON back as clazz.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.infrastructure

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.routing.businesslogic.deeplink.asservice.domain.Parser

@Instrumented
internal class GsonParser(private val gson: Gson) : Parser {
    override fun <M, T> invoke(toBeParsed: M, clazz: Class<T>): T = gson.let {
        val payloadJson = it.toJson(toBeParsed)
        it.fromJson(payloadJson, clazz)
    }
}
