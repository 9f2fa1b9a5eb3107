/*
 * Qualifier tagging the Application binding that the location-service providers request.
 */
package com.renretix.location.di.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CheckInLocationApplication
