/*
 * Gson-mapped group of discount entries sharing a calculation type and a total amount.
 */
package com.renretix.shopdetail

import com.google.gson.annotations.SerializedName

data class GlobalDiscounts(

	@SerializedName("calculationType")
	val calculationType: String,

	@SerializedName("discounts")
	val discounts: List<DiscountType>,

	@SerializedName("totalAmount")
	val totalAmount: Double
)
