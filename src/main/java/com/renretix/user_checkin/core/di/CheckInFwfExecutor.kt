/*
 * Hilt qualifier for the FwfExecutor binding that OrchestratorModule provides for check-in.
 */
package com.renretix.user_checkin.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CheckInFwfExecutor
