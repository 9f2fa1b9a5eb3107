/*
 * Draws a loading placeholder for a list of password rules: a LazyColumn of three identical rows,
 * spaced by the theme's spacing08. Each row pairs a small square block with a bar of the same
 * height that spans half the row's width. Both shapes use the skeleton modifier in its default
 * style.
 */
package com.renretix.password_management.views.components.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import skeletontheme.SkeletonStyle

@Composable
internal fun ValidatePasswordInputSkeleton(
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = getFenixSizingTheme().spacing08),
    ) {
        // The count is fixed at three, whatever number of rules the loaded list later shows, and
        // the rows carry no data.
        items(count = 3) { PasswordRuleSkeleton() }
    }
}

@Composable
private fun PasswordRuleSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = getFenixSizingTheme().spacing04),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Square placeholder sized by iconSizeSmall.
        Box(
            modifier = Modifier
                .size(size = getFenixSizingTheme().iconSizeSmall)
                .skeleton(SkeletonStyle.defaultStyle()),
        )
        // Its height matches the square, so the row stays one icon tall, and the 0.5f fraction
        // makes it half the row's width.
        Box(
            modifier = Modifier
                .height(height = getFenixSizingTheme().iconSizeSmall)
                .fillMaxWidth(fraction = 0.5f)
                .skeleton(SkeletonStyle.defaultStyle()),
        )
    }
}
