/*
 * Compares a component's child tree with a freshly fetched tree, matching children by id at every
 * level, and re-renders a UI component with fetched data.
 */
package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.di.core.PeyaKoinComponent

class ChildComponentEvaluatorImpl : ChildComponentEvaluator, PeyaKoinComponent {


    override fun evaluateSameChildren(
        currentComponent: Component,
        backEndComponent: Component
    ): Boolean =
        when {
            // If the current list is empty but not null and the fetched children are empty,
            // neither branch matches, so the result is false.
            currentComponent.children == null && backEndComponent.children.isNullOrEmpty() ->
                true
            currentComponent.children != null && !backEndComponent.children.isNullOrEmpty() -> {
                if (currentComponent.children?.size != backEndComponent.children?.size) {
                    false
                } else {
                    // Sizes must already be equal. Each current child needs a fetched child with
                    // the same id whose subtree also matches, so order is ignored. When fetched
                    // ids repeat, the first one found is compared.
                    currentComponent.children?.forEach { component ->
                        backEndComponent.children?.map { it.id }?.contains(component.id)
                            ?: return false
                        if (!evaluateSameChildren(
                                component,
                                backEndComponent.children?.firstOrNull { component.id == it.id }
                                    ?: return false
                            )
                        ) {
                            return false
                        }
                    }
                    true
                }
            }
            else -> false
        }



    override fun updateChildren(
        currentUIComponent: BaseComponent<Component>,
        backEndComponent: Component
    ) {
        currentUIComponent.renderer(backEndComponent)
    }

}
