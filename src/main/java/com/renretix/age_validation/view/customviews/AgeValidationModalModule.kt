/*
 * Entry point for callers: shows the age check for a context and returns the result through
 * onResult.
 */
package com.renretix.age_validation.view.customviews

import android.content.Context

interface AgeValidationModalModule {
    fun showModal(
        context: Context,
        shopId: Long?,
        origin: String?,
        onResult: (Boolean) -> Unit
    )
}
