/*
 * Qualifier selecting the check-in dispatcher bound to Dispatchers.Main.
 */
package com.renretix.user_checkin.orchestrator.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CheckInMainDispatcher
