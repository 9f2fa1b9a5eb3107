/*
 * Gson body holding one optional address identifier under key address_id.
 */
package com.renretix.fintech_checkout.summary.data.model.selectedAddress

import com.google.gson.annotations.SerializedName

class SelectedAddress(@SerializedName("address_id") private val addressId: String?)
