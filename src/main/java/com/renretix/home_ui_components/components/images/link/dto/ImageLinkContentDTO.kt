package com.renretix.home_ui_components.components.images.link.dto

import com.renretix.alchemist_one.businesslogic.entities.s_2
import vm.b_2

/**
 * Holds a single image_url, which defaults to null when absent.
 */
class ImageLinkContentDTO(
    @b_2("image_url") private val image: String? = null,
) : s_2
