/*
 * Qualifies a binding key, so unqualified requests of that type never receive it.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsLocationMonolithFlows
