package com.renretix.baseui.utils

import android.net.Uri

import androidx.annotation.NonNull

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object DeeplinkUtils {
    private const val CASH_PAYMENT = 1

    @JvmStatic
    @JvmOverloads
    fun buildVerticalDeeplink(@NonNull vertical: String, @NonNull domain: String): Uri =
        DeepLinkBuilderImpl()
            .addScheme(domain)
            .addAuthority(domain)
            .addVertical(vertical)
            .build()

    @JvmStatic
    @JvmOverloads
    fun buildVerticalShopDeeplink(
        @NonNull vertical: String,
        @NonNull domain: String,
        @NonNull paymentMethod: Int = CASH_PAYMENT
    ): Uri =
        Uri.parse("$domain://www.$domain.com?bt=$vertical&paymentMethods=$paymentMethod")
}
