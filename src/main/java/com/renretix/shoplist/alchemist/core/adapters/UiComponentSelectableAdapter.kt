/*
 * Concrete selectable adapter fixed to the base Component type, so callers supply only a view
 * holder provider.
 */
package com.renretix.shoplist.alchemist.core.adapters

import com.renretix.shoplist.alchemist.core.adapters.core.SelectableComponentAdapter
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.data.Component

class UiComponentSelectableAdapter(viewHolderProvider: ComponentViewHolderProvider<Component>) :
        SelectableComponentAdapter<Component>(viewHolderProvider)
