/*
 * Dagger qualifier, kept in class files, separating bindings that share a type.
 */
package com.renretix.location_core.di.hilt

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocationCoreApplication
