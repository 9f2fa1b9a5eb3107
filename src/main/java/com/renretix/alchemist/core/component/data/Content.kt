package com.renretix.alchemist.core.component.data

/**
 * [Content] is used to represent the content of a component on the user interface to be rendered.
 * Different component types can have different content implementations, allowing for flexibility and modularity.
 *
 * Some common types of content include:
 * - [TextContent]: represents a block of text
 * - Other component-specific implementations.
 */
interface Content
