/*
 * Binary-retained qualifier, so annotated injection sites receive only the matching qualified
 * binding.
 */
package com.renretix.location_core.di.hilt

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocationCoreLocationMonolithFlows
