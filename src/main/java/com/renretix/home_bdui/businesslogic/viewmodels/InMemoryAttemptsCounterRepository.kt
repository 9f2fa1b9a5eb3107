/*
 * Keeps the attempt count in a public field of this instance, and reset sets it back to zero.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

class InMemoryAttemptsCounterRepository : AttemptsCounterRepository {

    var counter = 0

    override fun increaseAttempts() {
        counter++
    }

    override fun getAttemptsCount(): Int = counter

    override fun reset() {
        counter = 0
    }
}
