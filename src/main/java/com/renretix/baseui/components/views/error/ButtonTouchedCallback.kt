/*
 * Callback reporting which of two buttons, primary or secondary, was touched.
 */
package com.renretix.baseui.components.views.error

public interface ButtonTouchedCallback {

    public enum class ButtonType {
        PRIMARY,
        SECONDARY
    }

    public fun onButtonTouched(buttonType: ButtonType)
}
