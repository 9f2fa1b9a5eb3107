/*
 * Fixes the selectable adapter to SelectableComponent items, so selection and display come from
 * SelectableComponentAdapter with the given provider.
 */
package com.renretix.core.backendframework.adapter

import com.renretix.core.backendframework.adapter.base.SelectableComponentAdapter
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.SelectableComponent

internal class UiComponentSelectableAdapter(
    viewHolderProvider: ComponentViewHolderProvider<SelectableComponent>,
) : SelectableComponentAdapter<SelectableComponent>(viewHolderProvider)
