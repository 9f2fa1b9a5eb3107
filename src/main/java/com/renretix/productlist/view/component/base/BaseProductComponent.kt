/*
 * Fixes a UI component's view type to a product view of the same model, and attaches by default.
 */
package com.renretix.productlist.view.component.base

import android.view.ViewGroup
import com.renretix.productlist.view.uimodels.BaseItemUiModel

internal abstract class BaseProductComponent<T: BaseItemUiModel>(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<T, BaseProductView<T>>(container, attachToRoot)
