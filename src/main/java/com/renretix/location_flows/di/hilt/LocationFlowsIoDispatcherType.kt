/*
 * Qualifier that tells Dagger this binding apart from others of the same type.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsIoDispatcherType
