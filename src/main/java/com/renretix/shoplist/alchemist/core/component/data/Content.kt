/*
 * Marker interface with no members, implemented by every type a component carries as content.
 */
package com.renretix.shoplist.alchemist.core.component.data

@Suppress("EmptyClassBlock")
interface Content
