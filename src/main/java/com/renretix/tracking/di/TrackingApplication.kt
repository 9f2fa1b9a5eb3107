package com.renretix.tracking.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * A Qualifier annotation that is used to indicate the Application **[Context]**.
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TrackingApplication
