/*
 * Dagger qualifier: an injection point must carry it to receive the matching binding.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsLocalPersistence
