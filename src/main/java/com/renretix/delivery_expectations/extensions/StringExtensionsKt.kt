/*
 * Adds String.empty() on the String companion, returning a zero-length literal.
 */
@file:JvmName("StringExtensionsKt")

package com.renretix.delivery_expectations.extensions

internal fun String.Companion.empty(): String = ""
