/*
 * Content exposing a single text string, as NetworkText supplies from JSON.
 */
package com.renretix.shoplist.alchemist.core.component.data

interface TextContent : Content {
    val text : String
}
