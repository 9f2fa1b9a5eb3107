/*
 * Base model whose selected flag SelectableAdapter rewrites at bind time.
 */
package com.renretix.baseui.components.adapters

abstract class SelectableUiModel @JvmOverloads constructor(var selected: Boolean = false)
