/*
 * Selection-capable adapter fixed to the base Component type. Unlike the list and paged adapters,
 * it is built from the view-holder provider alone.
 */
package com.renretix.alchemist.core.adapters

import com.renretix.alchemist.core.adapters.core.SelectableComponentAdapter
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.Component

class UiComponentSelectableAdapter(viewHolderProvider: ComponentViewHolderProvider<Component>)
    : SelectableComponentAdapter<Component>(viewHolderProvider)
