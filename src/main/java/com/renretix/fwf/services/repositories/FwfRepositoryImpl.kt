/*
 * A repository whose only operation erases the flag SDK's stored data through
 * FunWithFlags.getInstance().
 */
package com.renretix.fwf.services.repositories

import androidx.annotation.RestrictTo

import com.renretix.models.fwf.FwfRepository

import fwfd.com.fwfsdk.FunWithFlags

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FwfRepositoryImpl @Inject constructor(
) : FwfRepository {
    override fun clearData() {
        FunWithFlags.getInstance().eraseData()
    }
}
