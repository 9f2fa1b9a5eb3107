/*
 * A qualifier annotation that is kept in compiled classes but is not visible at runtime through
 * reflection.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsApplication
