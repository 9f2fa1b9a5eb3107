/*
 * A Component with a mutable selected flag, always built with a fresh default Config, and whose
 * equality ignores the flag.
 */
package com.renretix.core.backendframework.entities.domain

@Deprecated("support current category implementation")
class SelectableComponent(
    identifier: String,
    children: List<Component>,
    content: Content,
    actions: List<Action>,
    componentType: ComponentType,
    var selected: Boolean) : Component(identifier, children, content, actions, componentType, Config())
