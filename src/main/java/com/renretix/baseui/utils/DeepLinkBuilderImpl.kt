/*
 * Builds an android Uri on a single Uri.Builder. Each add call changes that builder and returns
 * the same instance, and build returns a Uri made from every call so far.
 */
package com.renretix.baseui.utils

import android.net.Uri

import com.renretix.models.extensions.comma

import java.io.IOException

class DeepLinkBuilderImpl : DeepLinkBuilder<Uri> {

    private val uriBuilder: Uri.Builder = Uri.Builder()

    override fun addScheme(scheme: String): DeepLinkBuilder<Uri> {
        uriBuilder.scheme(scheme)
        return this
    }

    override fun addAuthority(authority: String): DeepLinkBuilder<Uri> {
        val authorityValue = String.format("www.%s.com", authority)
        uriBuilder.authority(authorityValue)
        return this
    }

    override fun addVertical(vertical: String): DeepLinkBuilder<Uri> {
        // Appends rather than replaces, so a second call adds another bt parameter.
        uriBuilder.appendQueryParameter(VERTICAL_PARAM, vertical)
        return this
    }

    override fun addPaymentMethods(paymentMethod: Int): DeepLinkBuilder<Uri> {
        uriBuilder.appendQueryParameter(PAYMENT_METHODS_PARAM, paymentMethod.toString())
        return this
    }

    @Throws(IOException::class)
    override fun addPaymentMethods(vararg paymentMethod: Int): DeepLinkBuilder<Uri> {
        // Puts all the values into one paymentMethods parameter with String.comma() between them.
        // An empty vararg gives an empty value.
        uriBuilder.appendQueryParameter(PAYMENT_METHODS_PARAM, paymentMethod.joinToString(separator = String.comma()))
        return this
    }

    override fun build(): Uri = uriBuilder.build()
}
