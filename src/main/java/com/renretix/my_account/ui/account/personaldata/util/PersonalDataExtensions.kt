/*
 * Deep-copies PersonalData by serializing it to JSON with Gson and parsing it back, so the copy
 * shares no nested objects with the original.
 */
package com.renretix.my_account.ui.account.personaldata.util

import com.google.gson.Gson
import com.renretix.my_account.ui.account.personaldata.model.PersonalData

fun PersonalData.deepCopy(): PersonalData {
    val gson = Gson()
    val json = gson.toJson(this)
    return gson.fromJson(json, PersonalData::class.java)
}
