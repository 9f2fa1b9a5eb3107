/*
 * Gson-parsed reply to saving an address; id stays null when absent.
 */
package com.renretix.services.usermanager

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.BaseModel

data class SaveAddressResult(@SerializedName("id") var id: Long? = null) : BaseModel()
