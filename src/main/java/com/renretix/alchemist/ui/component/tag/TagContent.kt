/*
 * Marks text content for tag components, adding nothing to TextContent.
 */
package com.renretix.alchemist.ui.component.tag

import com.renretix.alchemist.core.component.data.TextContent

interface TagContent : TextContent
