/*
 * Shows an age check modal for the currently selected shop. Inside runBlocking, which holds the
 * calling thread until the coroutine ends, it reads the selected shop, takes its country's age
 * restriction, asks the injected maker for a validation state and builds a view from it. The
 * user's answer comes back to onResult through the view's callback.
 */
package com.renretix.agevalidation

import android.content.Context
import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject

class AgeValidationModalBuilderImp : AgeValidationModalBuilder, PeyaKoinComponent {
    private val ageValidationInstanceMaker: AgeValidationInstanceMaker by inject()
    private val shopDataRepository: ShopDataRepository by inject()
    /**
     * Holds the latest view, and each showModal call replaces it.
     */
    private var ageValidationView: BasicAgeValidation? = null

    companion object {
        private const val MIN_AGE = 18
    }

    override fun showModal(context: Context, onResult: (Boolean) -> Unit) {
        runBlocking {
            val shop: Shop? = shopDataRepository.getSelectedShop()
            val ageRestriction: AgeRestriction? = shop?.country?.ageRestriction
            val instance = ageValidationInstanceMaker.getInstance(ageRestriction)

            // A null instance leaves no view, so the safe calls below do nothing and onResult is
            // never called.
            ageValidationView = instance?.getNewValidationView(context)

            ageValidationView?.setCallback(object : AgeValidateCallback {
                override fun onAcceptAgeDateClicked(isAdult: Boolean) {
                    onResult(isAdult)
                }
            })

            // Falls back to MIN_AGE when the shop's country has no age restriction
            ageValidationView?.showModal(context.getString(R.string.age_validation_products_not_available_modal, ageRestriction?.ageOfMajority ?: MIN_AGE), shop?.id ?: 0L)
        }
    }
}
