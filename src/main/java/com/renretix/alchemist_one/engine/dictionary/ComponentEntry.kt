package com.renretix.alchemist_one.engine.dictionary

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.mapper.ContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import kotlin.reflect.KClass

/**
 * A component type the engine can build: the [type] sent by the server, the class its content is
 * mapped into (by [contentMapper]) and the renderer that draws it.
 */
interface ComponentEntry {
    val type: String
    val contentClazz: KClass<out ComponentContent>
    val componentUI: ComponentRenderer<*>
    val contentMapper: ContentMapper
}
