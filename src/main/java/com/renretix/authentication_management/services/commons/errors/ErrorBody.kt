package com.renretix.authentication_management.services.commons.errors

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.servicecore.internal.model.WSError

private val gson = Gson()

/** This raw error body read as a [WSError], or null for an empty body or one that is no JSON. */
fun String.toWSError(): WSError? = try {
    gson.fromJson(this, WSError::class.java)
} catch (e: JsonParseException) {
    null
}

/** The error of this raw error body when its code is [type]'s, else null (also for a body that is no JSON). */
fun String.containsError(type: OtpTypeError): WSError? = toWSError()?.takeIf { it.code == type.name }

/** The detail message of this raw error body, or its first message. */
fun String.extractMessage(): String? = toWSError()?.let { it.errorDetail ?: it.messages?.firstOrNull() }
