/*
 * Contract for passing a possibly null ViewModel to an inject call.
 */
package com.renretix.baseui.di

import androidx.lifecycle.ViewModel

interface ViewModelFactoryInjector {
    fun inject(viewModel: ViewModel?)
}
