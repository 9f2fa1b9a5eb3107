/*
 * Describes an icon that can come from a fixed key, a suffix or a network URL, with an optional
 * style and alignment. getFenixIconFromKey turns the key into a theme icon or an app drawable. The
 * Parcelable methods write and read the fields in one shared order, with a flag that marks whether
 * a style follows.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import android.os.Parcel
import android.os.Parcelable
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryIconStyle
import com.renretix.R.drawable as Drawables
import java.util.Locale

/**
 * Icon properties.
 *
 * @param key -> Fixed icon key
 * @param suffix -> icon suffix
 * @param url -> icon url for network images
 * @param style -> [SummaryIconStyle]
 */
data class SummaryIcon(
    val key: String? = null,
    val suffix: String? = null,
    val url: String? = null,
    val style: SummaryIconStyle? = null,
    val alignment: String? = null,
) : Parcelable {

    /**
     * Upper-cases the key with Locale.ROOT so matching ignores case and device locale; for
     * example, "cash" gives the cash icon. A null or unmatched key returns null. SUBSCRIPTION and
     * SUSCRIPTION give the same icon, and two keys use app drawables instead of the theme.
     */
    fun getFenixIconFromKey(): IconTheme.Icon? {
        return when (key?.uppercase(Locale.ROOT)) {
            SUBSCRIPTION_KEY -> getFenixIconTheme().icon_suscription_outline
            DELIVERY_KEY -> getFenixIconTheme().icon_deliverymotorcycle_outline
            WARNING_KEY -> getFenixIconTheme().icon_alert_outline
            VOUCHER_APPLIED -> getFenixIconTheme().icon_coupon_outline
            PEYA_WALLET_KEY -> IconTheme.Icon(Drawables.ic_pedidos_ya_pay)
            SUSCRIPTION_KEY -> getFenixIconTheme().icon_suscription_outline
            BILLING_INFO_KEY -> getFenixIconTheme().icon_invoice_outline
            PICK_UP_KEY -> getFenixIconTheme().icon_pickup_outline
            PHONE_KEY -> getFenixIconTheme().icon_phone_outline
            CASH_KEY -> getFenixIconTheme().icon_cash_outline
            ARROW_RIGHT_KEY -> getFenixIconTheme().icon_chevronright_outline
            RENRETIX_PAGOS -> IconTheme.Icon(Drawables.ic_pedidos_ya_pagos)
            else -> null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(suffix)
        parcel.writeString(url)
        // Writes 0 for a missing style, or 1 followed by the style's own fields. createFromParcel
        // reads this flag to decide whether to parse a nested style, so both sides must keep the
        // order key, suffix, url, flag, style, alignment.
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
        parcel.writeString(alignment)
    }

    /**
     * The key constants are upper-case because getFenixIconFromKey upper-cases the incoming key
     * before comparing.
     */
    companion object {
        const val ARROW_RIGHT_KEY = "ARROW_RIGHT"
        const val RENRETIX_PAGOS = "IC-PEDIDOS-YA-PAGOS"
        const val SUSCRIPTION_KEY = "SUSCRIPTION"
        const val CASH_KEY = "CASH"
        const val BILLING_INFO_KEY = "INVOICE"
        const val PEYA_WALLET_KEY = "PEYA_WALLET"
        const val DELIVERY_KEY = "ICON-MOTORCYCLE-FENIX"
        const val PICK_UP_KEY = "ICON-PICKUP-FENIX"
        const val PHONE_KEY = "PHONE"
        const val WARNING_KEY = "WARNING"
        const val VOUCHER_APPLIED = "VOUCHER_APPLIED"
        const val SUBSCRIPTION_KEY = "SUBSCRIPTION"

        @JvmField
        val CREATOR: Parcelable.Creator<SummaryIcon> = object : Parcelable.Creator<SummaryIcon> {
            override fun createFromParcel(parcel: Parcel): SummaryIcon {
                return SummaryIcon(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        SummaryIconStyle.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SummaryIcon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
