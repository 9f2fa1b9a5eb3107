/*
 * Holds one Gson-mapped discount entry and classifies it by matching its type string exactly.
 */
package com.renretix.shopdetail

import com.google.gson.annotations.SerializedName

data class DiscountType(

	@SerializedName("type")
	val type: String,

	@SerializedName("calculationType")
	val calculationType: String,

	@SerializedName("amount")
	val amount: Double

) {

	/**
	 * Case-sensitive, so "pickup" would not count.
	 */
	fun isPickup(): Boolean = type == PICKUP

	fun isWeekly(): Boolean = type == WEEKLY

	companion object {
		private const val PICKUP = "PICKUP"
		private const val WEEKLY = "WEEKLY"
	}
}
