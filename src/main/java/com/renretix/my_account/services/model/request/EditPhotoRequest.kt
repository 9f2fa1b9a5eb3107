/*
 * Photo upload body; the Base64 text is written under the JSON key photo, beside extension.
 */
package com.renretix.my_account.services.model.request

import com.google.gson.annotations.SerializedName

data class EditPhotoRequest(
    @field:SerializedName("photo")
    val photoBase64: String,
    val extension: String
)
