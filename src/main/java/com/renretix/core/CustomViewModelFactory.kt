/*
 * Creates view models by reflection and runs Dagger field injection on those of the listed types.
 * It fetches the UI component from the application on every call. create needs an accessible
 * no-argument constructor. inject handles instances that already exist and ignores null. Types not
 * listed in the when pass through without injection.
 */
package com.renretix.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.activities.RenreTix
import com.renretix.baseui.di.ViewModelFactoryInjector
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel
import com.renretix.plus.viewmodel.PlusStatusViewModel
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel

class CustomViewModelFactory : ViewModelProvider.NewInstanceFactory(), ViewModelFactoryInjector {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return injectFun(modelClass.newInstance())
    }

    override fun inject(viewModel: ViewModel?) {
        if (viewModel != null) {
            injectFun(viewModel)
        }
    }

    private fun <T : Any?> injectFun(model: T): T {
        // Assumes the application context is the RenreTix application; otherwise the cast throws.
        val uiComponent = (RenreTix.getAppContext() as RenreTix).daggerWrapper.getUiComponent()
        // Each branch smart-casts model so the matching inject overload is chosen. If one listed
        // type extended another, only the first matching branch would run.
        when {
            model is RepeatProductViewModel -> uiComponent.inject(model)
            model is CardFormViewModel -> uiComponent.inject(model)
            model is SupportedOptionsViewModel -> uiComponent.inject(model)
            model is CardFormEventViewModel -> uiComponent.inject(model)
            model is CardFormValidationViewModel -> uiComponent.inject(model)
            model is PlusStatusViewModel -> uiComponent.inject(model)
            model is PlusSubscribeViewModel -> uiComponent.inject(model)
        }
        // Returns the same instance it received, so create hands back the injected object.
        return model
    }
}
