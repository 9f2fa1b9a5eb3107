/*
 * Defines the string keys that the provider data classes pass to BaseProviderData to name their
 * type.
 */
package com.renretix.paymentGateway.command.data.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * With SOURCE retention the annotation is not kept after compilation, but each const value is
 * inlined where it is used.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class ProvidersType {
    public companion object {
        public const val WEB_PAY: String = "webPay"
        public const val PLEXO: String = "plexo"
        public const val OCA: String = "oca"
        public const val CABAL: String = "cabal"
        public const val VISA: String = "visa"
        public const val EDENRED: String = "edenred"
    }
}
