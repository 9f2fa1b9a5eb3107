/*
 * Declares a non-suspending call that exposes a LiveData stream of Boolean values.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import androidx.lifecycle.LiveData

interface ListenCartItemChange {
    operator fun invoke(): LiveData<Boolean>
}
