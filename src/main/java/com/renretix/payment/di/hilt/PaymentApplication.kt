/*
 * Qualifier marking the Application that ProvidesModule obtains by casting the application
 * context.
 */
package com.renretix.payment.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PaymentApplication
