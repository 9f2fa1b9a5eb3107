/*
 * An option that also carries a separate clickable text string.
 */
package com.renretix.baseui.components.adapters

public interface OptionClickableText : Option {
    public val clickableText: String
}
