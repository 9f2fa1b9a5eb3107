/*
 * Wraps one content block found under the JSON key content.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.plus

import com.google.gson.annotations.SerializedName

data class PlusContent constructor(
    @SerializedName("content") var plusDtoContentData : PlusDtoContentData)
