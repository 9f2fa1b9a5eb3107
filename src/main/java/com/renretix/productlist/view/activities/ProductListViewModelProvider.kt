/*
 * Defers a Koin ViewModel lookup behind a no-argument function, so callers resolve it later from
 * the stored owner, qualifier and parameters.
 */
package com.renretix.productlist.view.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.renretix.productlist.businesslogic.viewmodels.ProductListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductListViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ViewModel {
    /**
     * Returns ProductListViewModel widened to ViewModel; the owner's store keeps and reuses an
     * existing instance.
     */
    override operator fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = ProductListViewModel::class, parameters = parameters)
}
