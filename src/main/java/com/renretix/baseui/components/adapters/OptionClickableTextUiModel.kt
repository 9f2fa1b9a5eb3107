/*
 * An abstract option model that combines selectable option state with clickable text.
 */
package com.renretix.baseui.components.adapters

public abstract class OptionClickableTextUiModel(_selected: Boolean) :
    OptionUiModel(_selected = _selected), OptionClickableText
