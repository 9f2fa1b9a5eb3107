/*
 * Qualifier that separates ProvidesModule's Application binding from unqualified ones.
 */
package com.renretix.di.hilt

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class PeyaApplication
