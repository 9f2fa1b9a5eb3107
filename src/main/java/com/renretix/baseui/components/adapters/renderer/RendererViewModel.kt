/*
 * Abstract base for renderer view models; each subclass supplies its own type string.
 */
package com.renretix.baseui.components.adapters.renderer

abstract class RendererViewModel {
    abstract val type: String
}
