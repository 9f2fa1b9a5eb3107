package com.renretix.user_intel.ui.survey.food_preferences

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.di.java.PeyaKoinJavaComponent

/**
 * The survey screens' base: their view models come from the app's Koin graph (UserIntelDI).
 */
open class BaseFoodPreferencesActivity : ComponentActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PeyaKoinJavaComponent.get(modelClass)
    }
}
