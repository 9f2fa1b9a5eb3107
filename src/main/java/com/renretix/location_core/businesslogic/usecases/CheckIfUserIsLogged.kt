/*
 * Use case contract that suspends and reports whether a user is logged in.
 */
package com.renretix.location_core.businesslogic.usecases

public interface CheckIfUserIsLogged {
    public suspend fun invoke(): Boolean
}
