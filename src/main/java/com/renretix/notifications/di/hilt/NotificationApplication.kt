/*
 * Qualifier that marks the Application supplied by ProvidesModule, keeping it apart from
 * unqualified bindings.
 */
package com.renretix.notifications.di.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class NotificationApplication
