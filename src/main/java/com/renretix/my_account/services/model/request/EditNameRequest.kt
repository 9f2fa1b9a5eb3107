/*
 * Name-edit request body; @field: places each SerializedName on the backing field Gson reads, so
 * the JSON keys are first_name, last_name and nick_name.
 */
package com.renretix.my_account.services.model.request

import com.google.gson.annotations.SerializedName

data class EditNameRequest (
    @field:SerializedName("first_name")
    val firstName: String,
    @field:SerializedName("last_name")
    val lastName: String,
    @field:SerializedName("nick_name")
    val nickName: String
)
