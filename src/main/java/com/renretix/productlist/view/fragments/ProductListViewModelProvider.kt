/*
 * Supplies the product list view model as a zero-argument function, so a caller can fetch it only
 * when needed.
 */
package com.renretix.productlist.view.fragments

import androidx.fragment.app.Fragment
import com.renretix.productlist.businesslogic.viewmodels.ProductListViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProductListViewModelProvider(private val fragment: Fragment,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?) :
    () -> ProductListViewModel {
    override fun invoke(): ProductListViewModel {
        // Each call asks Koin for the view model shared with the fragment's activity, so fragments
        // of one activity get the same instance.
        return fragment.getSharedViewModel(qualifier = qualifier, parameters = parameters)
    }
}
