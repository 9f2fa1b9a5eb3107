/*
 * Wraps a wallet movement's date, name, amount and optional origin. Every property is private, so
 * callers reach them only through the WalletRowMovementContent getters.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletrowmovement

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import movements.WalletRowMovementContent
import com.google.gson.annotations.SerializedName
import texts.TextContent

data class WalletRowMovement(
    @SerializedName("movementDate")
    private val movementDate: TextContent,
    @SerializedName("movementName")
    private val movementName: TextContent,
    @SerializedName("movementAmount")
    private val movementAmount: TextContent,
    @SerializedName("movementOrigin")
    private val movementOrigin: TextContent?,
    private val contentStyle: ComponentStyle?
) : WalletRowMovementContent {
    override fun getMovementDate() = movementDate
    override fun getContentStyle(): ComponentStyle? = contentStyle
    override fun getMovementName() = movementName
    override fun getMovementAmount() = movementAmount
    /**
     * Origin is the only nullable movement text.
     */
    override fun getMovementOrigin(): TextContent? = movementOrigin
}
