/*
 * Builds TagInfo values backed by TagInfoImpl, defaulting the category to dealsAndDiscounts; the
 * two-argument form delegates with isPlus false.
 */
@file:JvmName("TagInfoKt")

package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.styles.TagStyle

fun tagInfo(
    text: String,
    category: TagStyle.State = TagStyle.State.dealsAndDiscounts,
    isPlus: Boolean,
): TagInfo = TagInfoImpl(category = category, text = text, isPlus = isPlus)

fun tagInfo(
    text: String,
    category: TagStyle.State = TagStyle.State.dealsAndDiscounts,
): TagInfo = tagInfo(text, category, false)
