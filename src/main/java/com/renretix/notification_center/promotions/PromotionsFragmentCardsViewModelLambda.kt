/*
 * Wraps a lookup of CardsViewModel as a no-argument function. getSharedViewModel scopes the
 * instance to the fragment's activity, so fragments in that activity share one view model. The
 * fragment must be attached to an activity when invoke runs.
 */
package com.renretix.notification_center.promotions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renretix.notification_center.widget.CardsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CardsViewModel] shared with the fragment's activity.
 */
class PromotionsFragmentCardsViewModelLambda(private val fragment: Fragment,
                                             private val qualifier: Qualifier?,
                                             private val parameters: (() -> DefinitionParameters)?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(qualifier = qualifier, clazz = CardsViewModel::class, parameters = parameters)
    }
}
