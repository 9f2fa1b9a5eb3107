package com.renretix.alchemist.core.component.data

/**
 * Interface that defines text content
 *
 * @property text the text content of the component
 *
 */
interface TextContent : Content {
    /**
     * Text of the component.
     */
    val text: String
}
