/*
 * Hilt qualifier marking the Koin-resolved ValidatePointsByUserAddressState binding from the
 * module.
 */
package com.renretix.location_flows.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationFlowsValidatePointsByUserAddressState
