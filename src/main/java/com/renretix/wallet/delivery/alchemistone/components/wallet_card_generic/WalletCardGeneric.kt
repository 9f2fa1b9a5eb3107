/*
 * Holds a generic wallet card's id, colour, icon, deletable flag and trash colour. Of these, only
 * the optional style is exposed, through StyledContent.
 */
package com.renretix.wallet.delivery.alchemistone.components.wallet_card_generic

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "deletable" maps to isDeletable, whose Kotlin default is false.
 */
class WalletCardGeneric(
    private val id: String,
    private val backgroundColor: String?,
    private val icon: String?,
    @SerializedName("deletable")
    private val isDeletable: Boolean = false,
    private val contentStyle: ComponentStyle?,
    private val trashColor: String
) : TitledContent, StyledContent {
    override fun getContentStyle(): ComponentStyle? = contentStyle
}
