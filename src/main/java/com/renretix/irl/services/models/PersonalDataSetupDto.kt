/*
 * Gson-mapped holder of a birthday range and a gender list, serialized under the JSON keys
 * "birthday" and "genders".
 */
package com.renretix.irl.services.models

import com.google.gson.annotations.SerializedName
import personaldata.BirthdayRange
import personaldata.Gender

internal data class PersonalDataSetupDto(
    @SerializedName("birthday") val birthdayRange: BirthdayRange,
    @SerializedName("genders") val genders: List<Gender>,
)
