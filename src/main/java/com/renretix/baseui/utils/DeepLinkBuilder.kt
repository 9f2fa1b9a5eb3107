/*
 * Declares a fluent builder: each add method returns the builder for chaining, and build produces
 * a result of type T.
 */
package com.renretix.baseui.utils

import java.io.IOException

interface DeepLinkBuilder<T> {
    fun addScheme(scheme: String): DeepLinkBuilder<T>
    fun addAuthority(authority: String): DeepLinkBuilder<T>
    fun addVertical(vertical: String): DeepLinkBuilder<T>
    fun addPaymentMethods(paymentMethod: Int): DeepLinkBuilder<T>
    @Throws(IOException::class)
    fun addPaymentMethods(vararg paymentMethod: Int): DeepLinkBuilder<T>
    fun build(): T
}
