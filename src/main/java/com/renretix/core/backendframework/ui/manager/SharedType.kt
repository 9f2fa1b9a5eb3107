/*
 * Lists the built-in component types, each with the string matched against incoming type names
 * and, optionally, the Content class used for it. ComponentTypeManager adds all entries in
 * declaration order when it starts and uses each one's list index as its id, so reordering entries
 * changes ids.
 */
package com.renretix.core.backendframework.ui.manager

import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.dtos.Content
import com.renretix.core.backendframework.entities.dtos.content.ImageContentDTO
import kotlin.reflect.KClass

enum class SharedType(override val nameType: String, override val contentClazz: KClass<out Content>? = null) : ComponentType {
    /**
     * Add your custom types at the end of the enum in order to preserve the order
     */
    CAROUSEL(nameType = "carousel"),
    /**
     * Entries without contentClazz keep null, and findContentType then falls back to
     * Content::class.
     */
    DIVIDER(nameType = "divider_component"),
    SECTION_TITLE(nameType = "section_component"),
    TAG(nameType = "tag_component"),
    IMAGE_CARD(nameType = "image_link", contentClazz = ImageContentDTO::class),
    IMAGE_CARD_V2(nameType = "image_link_v2", contentClazz = ImageContentDTO::class),
    CAROUSEL_V2(nameType = "carousel_v2"),
    IMAGE_STANDARD(nameType = "image_standard", contentClazz = ImageContentDTO::class),
    IMAGE_QUILTED(nameType = "image_quilted", contentClazz = ImageContentDTO::class),
}
