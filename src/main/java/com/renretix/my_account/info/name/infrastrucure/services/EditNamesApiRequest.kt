/*
 * Holds the name-edit body; Gson writes each field under its snake_case key, such as first_name.
 */
package com.renretix.my_account.info.name.infrastrucure.services

import com.google.gson.annotations.SerializedName

data class EditNamesApiRequest(
    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("nick_name")
    var nickName: String
)
