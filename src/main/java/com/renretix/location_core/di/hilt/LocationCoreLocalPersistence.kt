/*
 * Dagger qualifier distinguishing one binding from others of the same type.
 */
package com.renretix.location_core.di.hilt

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocationCoreLocalPersistence
