/*
 * Collects the product card's tag texts from JSON. renderPlusTag is a Boolean that stays null, not
 * false, when its key is absent.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Tags(
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("renderPlusTag")
    val renderPlusTag: Boolean?,
    @SerializedName("incentive")
    val incentive: String?,
    @SerializedName("sponsoring")
    val sponsoring: String?
) : TitledContent
