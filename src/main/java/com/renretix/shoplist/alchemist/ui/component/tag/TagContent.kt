package com.renretix.shoplist.alchemist.ui.component.tag

import com.renretix.shoplist.alchemist.core.component.data.TextContent

/**
 * This interface defines the content of a tag.
 */
interface TagContent : TextContent
