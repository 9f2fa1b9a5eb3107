/*
 * Suspending check on whether the current user is logged in.
 */
package com.renretix.location_flows.core.domain.usecases

interface CheckIfUserIsLogged {

    suspend operator fun invoke(): Boolean
}
