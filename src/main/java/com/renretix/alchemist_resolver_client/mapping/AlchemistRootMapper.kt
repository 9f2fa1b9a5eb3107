package com.renretix.alchemist_resolver_client.mapping

import com.google.gson.JsonElement
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import jsonparsing.GsonProvider

/**
 * Maps the resolver's raw answer to components; the service takes one (the raw components' mapping below is what it
 * calls).
 */
class AlchemistRootMapper

/**
 * A raw component of the resolver's answer as a component (its id, type, content, children and actions).
 */
fun JsonElement.toComponentResponse(): ComponentResponse =
    GsonProvider.instance().fromJson(this, ComponentResponse::class.java)
