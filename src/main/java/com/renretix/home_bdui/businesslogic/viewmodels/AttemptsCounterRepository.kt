/*
 * Defines a counter of attempts that callers can increase, read and reset.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

interface AttemptsCounterRepository {
    fun increaseAttempts()
    fun getAttemptsCount(): Int
    fun reset()
}
