/*
 * Qualifier that marks the Application supplied by providesServicesApplication.
 */
package com.renretix.servicecore.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ServicesApplication
