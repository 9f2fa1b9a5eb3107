/*
 * Defines a Dagger qualifier that tells apart bindings of the same type. Binary retention keeps it
 * in class files for annotation processing.
 */
package com.renretix.infosec.di.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class InfosecApplication
