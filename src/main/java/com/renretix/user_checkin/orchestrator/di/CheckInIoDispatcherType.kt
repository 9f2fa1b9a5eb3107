/*
 * Qualifier selecting the DispatcherType.IO value from the check-in dispatcher module.
 */
package com.renretix.user_checkin.orchestrator.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CheckInIoDispatcherType
