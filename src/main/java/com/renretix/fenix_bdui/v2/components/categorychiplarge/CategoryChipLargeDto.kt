/*
 * Carries one large category chip, an optional image and a required name, as CategoryChipContent.
 */
package com.renretix.fenix_bdui.v2.components.categorychiplarge

import com.google.gson.annotations.SerializedName
internal data class CategoryChipLargeDto(
    @SerializedName("image")
    override val image: String?,
    @SerializedName("name")
    override val name: String
) : CategoryChipContent
