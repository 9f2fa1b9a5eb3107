package com.renretix.user_intel.ui.common.resources

import android.content.Context
import com.renretix.R

/**
 * The survey's texts a view model shows without holding a Context.
 */
interface ResourceWrapper {
    fun loadingErrorMessage(): String

    fun saveErrorMessage(): String
}

class ResourceWrapperImpl(private val context: Context) : ResourceWrapper {
    override fun loadingErrorMessage(): String = context.getString(R.string.user_intel_food_preferences_loading_error)

    override fun saveErrorMessage(): String = context.getString(R.string.user_intel_food_preferences_save_error)
}
