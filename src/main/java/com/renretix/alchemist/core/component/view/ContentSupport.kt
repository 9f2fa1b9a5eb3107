package com.renretix.alchemist.core.component.view

import com.renretix.alchemist.core.component.data.Content

/**
 * It indicates that the View is capable to render a Content.
 */
public interface ContentSupport<C : Content> {

    /**
     * Renders content safety.
     */
    public fun safeContent(content: C)
}
