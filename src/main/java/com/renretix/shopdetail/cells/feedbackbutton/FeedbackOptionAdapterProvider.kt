/*
 * Supplies a FeedbackOptionAdapter on demand: each invoke asks the component's Koin container for
 * that type with the stored qualifier and lazily built parameters, so each call performs a fresh
 * lookup.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the adapter from Koin's root scope.
class FeedbackOptionAdapterProvider(
    private val thisInject: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> FeedbackOptionAdapter {
    override fun invoke(): FeedbackOptionAdapter =
        thisInject.getKoin().get(FeedbackOptionAdapter::class, qualifier, parameters)
}
