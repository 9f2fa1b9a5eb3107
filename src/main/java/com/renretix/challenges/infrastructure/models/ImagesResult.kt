/*
 * Gson model of two image strings, read from the snake_case keys before_action and after_action.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class ImagesResult(
    @SerializedName("before_action")
    val beforeAction: String,
    @SerializedName("after_action")
    val afterAction: String
)
