package com.renretix.home_ui_components.components.list.generic.dto

import com.renretix.alchemist_one.businesslogic.entities.s_2
import vm.b_2

/**
 * childrenType is read from children_type and stays null when it is absent.
 */
class GenericCarouselDTO(
    @b_2("children_type") private val childrenType: String? = null
) : s_2
