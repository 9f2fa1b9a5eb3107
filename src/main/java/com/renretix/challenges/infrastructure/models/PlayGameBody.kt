/*
 * Request body whose optionId Gson writes under the JSON key option_id.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class PlayGameBody(
    @SerializedName("option_id")val optionId: String
)
