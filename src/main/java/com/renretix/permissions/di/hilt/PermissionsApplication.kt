/*
 * Dagger qualifier annotation; BINARY retention keeps it in class files but hides it from runtime
 * reflection.
 */
package com.renretix.permissions.di.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class PermissionsApplication
