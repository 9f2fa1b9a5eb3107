/*
 * Carries one swim lane's data, plus a separately assigned list of untyped items that callers read
 * back filtered by type.
 */
package com.renretix.launcher.businesslogic.entities

import com.renretix.models.extensions.empty

data class SwimLane(
    val id: Long = 0,
    val total: Int = 0,
    val count: Int = 0,
    var name: String = String.empty(),
    var description: String = String.empty(),
    val code: String = String.empty(),
    val type: SwimLaneType = SwimLaneType.DEFAULT,
    val isFemale: Boolean = false,
    val strategy: String? = String.empty(),
    val isPersonalized: Boolean = false,
    val products: List<ProductIdentifier> = listOf(),
    val deepLink: String = String.empty(),
    val typeOfCard: TypeOfCard = TypeOfCard.DEFAULT
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with an empty list.
     */
    var swimLaneItems: List<Any> = listOf()

    // Only the items that are instances of T
    inline fun <reified T> safeSwimLaneItems(): List<T> = swimLaneItems.filterIsInstance<T>()
}
