/*
 * Holds the fields of a complete wallet card: issuer, number, expiry, holder, brand, colour and
 * image. Of these, only the optional style is exposed, through StyledContent, and no TitledContent
 * member is overridden here.
 */
package com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete

import cards.Brand
import cards.ColorValue
import cards.Issuer
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
import texts.TextContent

/**
 * The JSON key "deletable" fills isDeletable; trashColor and id are the only properties declared
 * as non-null Strings.
 */
class WalletCardComplete(
    private val id: String,
    private val issuer: Issuer?,
    private val cardNumber: TextContent?,
    private val backgroundColor: ColorValue?,
    private val expirationDate: TextContent?,
    private val holderName: TextContent?,
    private val brand: Brand?,
    @SerializedName("deletable")
    private val isDeletable: Boolean = false,
    private val backgroundImage: String?,
    private val contentStyle: ComponentStyle?,
    private val trashColor: String
) : TitledContent, StyledContent {
    override fun getContentStyle(): ComponentStyle? = contentStyle
}
