package com.renretix.alchemist_one.engine.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import kotlin.reflect.KClass

/**
 * [ContentMapper] that reads the content into [contentClazz] by its Gson field names.
 */
class ClassContentMapper(
    private val contentClazz: KClass<out ComponentContent>,
    private val gson: Gson = Gson(),
) : ContentMapper {
    override fun map(content: JsonElement): ComponentContent = gson.fromJson(content, contentClazz.java)
}
