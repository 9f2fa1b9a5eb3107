/*
 * Qualifier that keeps the routing module's Application binding apart from other Application
 * bindings.
 */
package com.renretix.routing.di.hilt

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class RoutingApplication
