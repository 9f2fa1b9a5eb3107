/*
 * Maps a Gson menu payload that carries both a string id and a numeric legacy id. Extension
 * functions check its global discounts for pickup or weekly entries, and convert the payload into
 * the older menu result type. Conversion keeps only the legacy id and the sections.
 */
package com.renretix.shopdetail

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.toOldMenuSection
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.shopping.food.MenuSectionV2
import com.renretix.models.results.GetMenuByRestaurantIDResult
import java.util.ArrayList

data class MenuNiles(

	@SerializedName("id")
	val id: String,

	@SerializedName("legacyId")
	val legacyId: Long,

	@SerializedName("name")
	val name: String?,

	@SerializedName("globalDiscounts")
	val globalDiscounts: GlobalDiscounts?,

	@SerializedName("sections")
	val sections: List<MenuSectionV2>
)

/**
 * find yields null when no entry matches, including on an empty list.
 */
fun GlobalDiscounts.hasPickupDiscount(): Boolean =
	discounts.find { it.isPickup() }.notNull()

fun GlobalDiscounts.hasWeeklyDiscount(): Boolean =
	discounts.find { it.isWeekly() }.notNull()

fun MenuNiles.toOldMenuResponse(): GetMenuByRestaurantIDResult {
	val oldMenuResponse = GetMenuByRestaurantIDResult()
	// The old result is keyed by the numeric legacyId, not the string id.
	oldMenuResponse.menuId = legacyId
	oldMenuResponse.sections = sections.toOldMenuSection() as ArrayList<MenuSection>
	return oldMenuResponse
}
