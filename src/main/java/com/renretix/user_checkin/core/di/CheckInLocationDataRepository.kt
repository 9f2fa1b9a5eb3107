/*
 * Hilt qualifier for the LocationDataRepository binding that OrchestratorModule provides for
 * check-in.
 */
package com.renretix.user_checkin.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CheckInLocationDataRepository
