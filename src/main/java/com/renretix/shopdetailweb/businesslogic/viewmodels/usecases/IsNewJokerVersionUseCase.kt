/*
 * Declares a suspending call with no arguments that returns a Boolean flag.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

interface IsNewJokerVersionUseCase {
    suspend operator fun invoke(): Boolean
}
