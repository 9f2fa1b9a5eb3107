/*
 * Gson-mapped vendor-status payload whose JSON "message" and "kind" keys fill VendorStatusContent.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_status

import com.google.gson.annotations.SerializedName

data class VendorStatusContentDefault(
    @SerializedName("message")
    override val message: String,
    @SerializedName("kind")
    override val kind: String,
) : VendorStatusContent
