/*
 * Data that each option row reads: two texts plus enabled and selected flags.
 */
package com.renretix.baseui.components.adapters

public interface Option {
    public val title: String
    public val subTitle: String

    public val isEnable: Boolean
    public val isSelected: Boolean
}
