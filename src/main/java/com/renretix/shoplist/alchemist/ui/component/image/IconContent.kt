/*
 * Memberless subtype of ImageContent; IconView binds data of this type.
 */
package com.renretix.shoplist.alchemist.ui.component.image

interface IconContent : ImageContent
