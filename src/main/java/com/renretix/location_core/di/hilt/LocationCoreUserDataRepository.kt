/*
 * Qualifier that tags the UserDataRepository binding from the location core's Hilt module.
 */
package com.renretix.location_core.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationCoreUserDataRepository
