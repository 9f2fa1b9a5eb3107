/*
 * Defers resolving ShopDetailFlows until invoke is called, then asks the Koin instance returned by
 * getKoin on the stored callbacks for one, using the stored qualifier and parameters.
 */
package com.renretix.productlist.view.activities

import android.content.ComponentCallbacks

import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.di.ext.getKoin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShopDetailFlowsInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ShopDetailFlows {
    override operator fun invoke(): ShopDetailFlows = callbacks.getKoin().get(qualifier, parameters)
}
