/*
 * An open Hilt activity base that gives subclasses an injected SecurityValidationManager.
 */
package com.renretix.securityvalidations.view.activities

import contracts.ActivityContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import validation.SecurityValidationManager

@AndroidEntryPoint
open class BaseSecurityValidationActivity : SingleActivity(), ActivityContract {
    @Inject
    internal lateinit var securityValidationManager: SecurityValidationManager

    private val TAG = BaseSecurityValidationActivity::class.java.name
}
