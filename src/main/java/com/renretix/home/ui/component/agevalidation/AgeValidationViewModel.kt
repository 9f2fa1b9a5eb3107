/*
 * Marks the age-validation row; it holds no data, and its type is the runtime class's simple name.
 */
package com.renretix.home.ui.component.agevalidation

import com.renretix.baseui.components.adapters.renderer.RendererViewModel

internal class AgeValidationViewModel : RendererViewModel() {
    override val type: String get() = this.javaClass.simpleName

    companion object {
        const val TAG = "AgeValidationViewModel"
    }
}
