package com.renretix.models.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Age data of the user that the country lets the app store: the birth date, or only whether the
 * user is of age.
 */
class UserData : Serializable {
    @SerializedName("birth") var birth: String? = null
    @SerializedName("ofAge") var ofAge: Boolean? = null

    val isOfAge: Boolean? get() = ofAge
}
