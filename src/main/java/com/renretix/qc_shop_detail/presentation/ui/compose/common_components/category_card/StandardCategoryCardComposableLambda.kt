/*
 * Holds every argument of a StandardCategoryCard call, including a nullable imageUrl, and on
 * invoke with a Composer calls StandardCategoryCard again with them.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

internal class StandardCategoryCardComposableLambda(
    private val modifier: Modifier,
    private val title: String,
    private val imageUrl: String?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedState: Int) {
        // changedState is ignored; the stored changed value goes through ig.a_2.D0 with its lowest
        // bit set, so 4 is passed as 5.
        StandardCategoryCard(
            ig.a_2.D0(changed or 1),
            default,
            composer,
            modifier,
            title,
            imageUrl,
            onClick,
        )
    }
}
