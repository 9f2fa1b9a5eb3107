/*
 * Maps a list position to a content type by passing the OtherButton at that index to the wrapped
 * function; an out-of-range position throws.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import buttons.OtherButton

class OtherButtonsItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<OtherButton>
) : Function1<Int, Any?> {
    override fun invoke(position: Int): Any? {
        return contentType.invoke(items.get(position))
    }
}
