/*
 * Qualifier annotation kept in bytecode, telling apart bindings that share a type.
 */
package com.renretix.location_core.di.hilt

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocationCoreIoDispatcherType
