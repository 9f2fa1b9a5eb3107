/*
 * Separates same-typed bindings; binary retention keeps it in class files for Dagger.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsLocationCountryFlows
