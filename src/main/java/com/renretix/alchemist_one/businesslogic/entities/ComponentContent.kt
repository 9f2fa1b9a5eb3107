package com.renretix.alchemist_one.businesslogic.entities

/**
 * Content of a server-driven component: the payload that a renderer draws. Each component type
 * maps its JSON "content" into its own implementation.
 */
interface ComponentContent

/**
 * Content that carries texts (title and subtitle). Marker used by the component contents.
 */
interface TitledContent : ComponentContent

/**
 * Content that carries the server [ComponentStyle] under "contentStyle".
 */
interface StyledContent : ComponentContent {
    val contentStyle: ComponentStyle?
}
