/*
 * Abstract base that holds a component's id and type. Subclasses must supply its view content and
 * its children and actions, and the children and actions may be null.
 */
package com.renretix.checkout.view.customviews

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.renretix.checkout.utils.DynamicComponentTypeEnum

abstract class BaseDynamicComponent(val componentId: String, val componentType: DynamicComponentTypeEnum) {
    abstract val children: List<DynamicComponent>?
    abstract val actions: List<Action>?
    abstract val viewContent: DynamicViewContent
}
