/*
 * Marker annotation with no members, kept only in source.
 */
package com.renretix.shoplist.alchemist.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TextAlignment {
}
