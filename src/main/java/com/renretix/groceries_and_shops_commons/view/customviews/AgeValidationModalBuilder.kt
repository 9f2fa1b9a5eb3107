/*
 * Contract for showing an age-check modal that reports a Boolean result.
 */
package com.renretix.groceries_and_shops_commons.view.customviews

import android.content.Context

interface AgeValidationModalBuilder {
    fun showModal(context: Context, onResult: (Boolean) -> Unit)
}
