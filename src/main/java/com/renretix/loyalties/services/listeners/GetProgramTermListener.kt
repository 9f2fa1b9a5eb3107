/*
 * Callback pair for a program-terms request: success gets the terms result, error gets the
 * throwable and connection error.
 */
package com.renretix.loyalties.services.listeners

import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.ProgramTermsResult

interface GetProgramTermListener {

    fun success(result: ProgramTermsResult)

    fun error(throwable: Throwable, error: ConnectionError)
}
