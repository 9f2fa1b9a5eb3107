/*
 * WSResult subclass with two Gson-mapped flags, preorder and asap, both false unless set.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class DemandRulesResult : WSResult() {

    @SerializedName("preorder")
    var preorder: Boolean = false

    @SerializedName("asap")
    var asap: Boolean = false
}
