package com.renretix.alchemist_one.engine.mapper

import com.google.gson.JsonElement
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Maps the raw "content" of a server component into the content class of its type.
 */
interface ContentMapper {
    fun map(content: JsonElement): ComponentContent
}
