package com.renretix.shoplist.alchemist.core.component

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.Component

/**
 * Base class for components whose state is a [Component].
 *
 * @param container The container used to init the component
 * @param attachToRoot True if is required attach the view to the container and the first time and
 * use it as root on the view binding
 */
abstract class BaseComponent<C : Component>(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : UiComponent<C>(container, attachToRoot)
