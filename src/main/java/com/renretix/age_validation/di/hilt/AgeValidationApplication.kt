/*
 * Declares a Dagger qualifier annotation that stays in compiled classes but is not readable
 * through reflection at runtime.
 */
package com.renretix.age_validation.di.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AgeValidationApplication
