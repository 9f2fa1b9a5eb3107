/*
 * Declares two parameterless hooks that start GPS and user location requests.
 */
package com.renretix.commons.flows

interface InitializationLocationFlow {

    fun executeGpsLocationRequest()

    fun executeUserLocationRequesting()
}
