package com.renretix.home_ui_components.components.images.thumbnail.dto

import com.renretix.alchemist_one.businesslogic.entities.s_2
import vm.b_2

/**
 * All three fields are nullable, and size and shape stay raw strings here.
 */
data class ThumbnailImageDTO(
    @b_2("image_url") private val imageUrl: String?,
    @b_2("size") private val size: String?,
    @b_2("shape") private val shape: String?,
) : s_2
