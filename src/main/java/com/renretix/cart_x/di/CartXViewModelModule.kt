package com.renretix.cart_x.di

import android.content.Context
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.cart_x.domain.usecases.InitCartUseCase
import com.renretix.cart_x.domain.usecases.ReportErrorUseCase
import com.renretix.cart_x.domain.usecases.SendLocalTrackingEventUseCase
import com.renretix.cart_x.domain.usecases.agevalidation.ReliableValidationChecker
import com.renretix.cart_x.domain.usecases.agevalidation.SaveReliableValidationUseCase
import com.renretix.cart_x.domain.usecases.agevalidation.ValidateReliableAgeUseCase
import com.renretix.cart_x.services.providers.UniqueIdGenerator
import com.renretix.cart_x.view.helpers.DelayedFetchDataExecutor
import com.renretix.cart_x.view.helpers.TraceController
import com.renretix.cart_x.view.helpers.UserRetryCounter
import com.renretix.cart_x.view.uimappers.CartUiMapper
import com.renretix.cart_x.view.viewmodels.CartXViewModel
import com.renretix.commons.util.functions.DispatcherType
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val CART_X_PREFERENCES = "cart_x_preferences"

/**
 * The cart-x view model and what only it uses. The screen's Hilt graph creates it with the
 * screen's [InteractionRegister], [AnalyticsTracker] and [ComponentComposeDictionary] (the same
 * ones the activity hands to the components), so its handlers receive their interactions.
 */
val cartXViewModelModule = module {
    factory(named(CART_X_PREFERENCES)) {
        androidContext().getSharedPreferences(CART_X_PREFERENCES, Context.MODE_PRIVATE)
    }
    factory { InitCartUseCase(get()) }
    factory { ReportErrorUseCase(get()) }
    factory { SendLocalTrackingEventUseCase(get()) }
    factory { ReliableValidationChecker(get(named(CART_X_PREFERENCES))) }
    factory { SaveReliableValidationUseCase(get(named(CART_X_PREFERENCES))) }
    factory { ValidateReliableAgeUseCase(get()) }
    factory { UniqueIdGenerator() }
    factory { TraceController() }
    factory { DelayedFetchDataExecutor(DispatcherType.IO, get(), get()) }
    factory { (interactionRegister: InteractionRegister, appState: AnalyticsTracker, componentDictionary: ComponentComposeDictionary) ->
        // One counter for the view model (which counts and resets the retries) and its mapper
        // (which offers retry on the error page while the counter allows it).
        val userRetryCounter = UserRetryCounter()
        CartXViewModel(
            dispatcherType = DispatcherType.IO,
            fetchData = get(),
            getScreenState = get(),
            retryFetchData = get(),
            userRetryCounter = userRetryCounter,
            isUserLoggedIn = get(),
            updateItemQuantityUseCase = get(),
            removeItemUseCase = get(),
            getAgeValidationData = get(),
            isAdultUserReliableValidation = get(),
            validateReliableAge = get(),
            saveReliableValidation = get(),
            uiMapper = CartUiMapper(componentDictionary, userRetryCounter),
            interactionRegister = interactionRegister,
            delayedFetchDataExecutor = get(),
            fetchLazyComponentData = get(),
            sendItemReplacementOptionUseCase = get(),
            addXSellingItemUseCase = get(),
            reportError = get(),
            sendTrackingEventUseCase = get(),
            sendLocalTrackingEventUseCase = get(),
            traceController = get(),
            updateNotesUseCase = get(),
            sendUpdatedOccasionUseCase = get(),
            sendPreOrderOptionUseCase = get(),
            sendUpdatedCutlery = get(),
            appState = appState,
            uniqueIdGenerator = get(),
        )
    }
}
