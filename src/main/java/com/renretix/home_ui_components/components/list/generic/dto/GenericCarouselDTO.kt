/*
 * Holds a generic carousel's children type, read from the "children_type" key and kept private to
 * the class.
 */
package com.renretix.home_ui_components.components.list.generic.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
class GenericCarouselDTO(
    @SerializedName("children_type") private val childrenType: String? = null
) : ComponentContent
