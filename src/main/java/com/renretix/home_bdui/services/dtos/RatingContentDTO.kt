/*
 * Reads a "value" rating from JSON and maps it to RatingContent through the value getter, which
 * drops non-positive numbers.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO

class RatingContentDTO(
    @SerializedName(value = "value") private val ratingValue: Float?
) : ContentDTO() {
    /**
     * The parsed rating is passed through the filtering value getter.
     */
    override fun ContentDTO.asDomainModel(): Content = RatingContent(value = this@RatingContentDTO.value)

    /**
     * Null, 0.0 or a negative number gives null; 4.5 stays 4.5.
     */
    val value: Float?
        get() = if (ratingValue != null && ratingValue > 0.0) ratingValue else null
}
