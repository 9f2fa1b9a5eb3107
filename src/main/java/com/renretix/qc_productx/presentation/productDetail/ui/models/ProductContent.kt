package com.renretix.qc_productx.presentation.productDetail.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product the screen opens on, as its link gives it: the shop, the product's SKU and the link's query string
 * (sent on to the product's page as it came).
 */
@Parcelize
data class ProductContent(
    val vendorId: Long,
    val productId: Long,
    val productQueryParams: String = "",
) : Parcelable
