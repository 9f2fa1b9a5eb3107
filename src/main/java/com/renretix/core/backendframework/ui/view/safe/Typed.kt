/*
 * Contract for views taking content of one fixed Content subtype.
 */
package com.renretix.core.backendframework.ui.view.safe

import com.renretix.core.backendframework.entities.domain.Content

public interface Typed<CONTENT : Content> {
    public fun safeContent(content: CONTENT)
}
