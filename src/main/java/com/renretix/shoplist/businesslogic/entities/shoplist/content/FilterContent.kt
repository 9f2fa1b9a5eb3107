/*
 * Content contract for a filter item carrying an id, name, key and icon string.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist.content

import com.renretix.shoplist.alchemist.core.component.data.Content

interface FilterContent : Content {
    val id: Long

    val name: String

    val key: String

    val icon: String
}
