/*
 * Plain data implementation of TagInfo, giving value equality over category, text and isPlus.
 */
package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.styles.TagStyle

data class TagInfoImpl(
    override val category: TagStyle.State,
    override val text: String,
    override val isPlus: Boolean,
) : TagInfo
