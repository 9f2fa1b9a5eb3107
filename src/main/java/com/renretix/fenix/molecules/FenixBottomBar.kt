package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Footer bar: a row with [leftContent] at the start and [rightContent] at the end, and the [button]
 * below it, inside the shared footer container (with its top shadow when [shadowEnabled]). While
 * [loading], both texts are replaced by skeleton placeholders; the button slot stays.
 */
@Composable
fun FenixBottomBar(
    modifier: Modifier = Modifier,
    loading: Boolean,
    shadowEnabled: Boolean,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
    button: @Composable () -> Unit,
) {
    val sizing = LocalSizingTheme.current
    FenixFooterContainer(
        modifier = modifier.fillMaxWidth(),
        hasShadow = shadowEnabled,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentLarge)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                if (loading) {
                    BottomBarTextSkeleton(Modifier.debugTestTag("FenixBottomBarLeftSkeleton"))
                    BottomBarTextSkeleton(Modifier.debugTestTag("FenixBottomBarRightSkeleton"))
                } else {
                    leftContent()
                    rightContent()
                }
            }
            button()
        }
    }
}

@Composable
private fun BottomBarTextSkeleton(modifier: Modifier) {
    Box(
        modifier = modifier
            .width(96.dp)
            .height(LocalSizingTheme.current.spacingComponentLarge)
            .Skeleton(SkeletonStyle.defaultStyle()),
    )
}
