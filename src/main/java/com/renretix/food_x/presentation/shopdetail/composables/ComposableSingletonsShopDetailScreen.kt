/*
 * Provides four composable lambdas: a header shimmer, the shop detail screen, a fixed-height
 * spacer and an empty-menu state. The first three take one argument, and only the screen lambda
 * uses it.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.templates.FenixEmptyState
import com.renretix.fenix_foundation.foundations.themes.fenixIllustrationTheme
import com.renretix.food_x.R

/**
 * Holds the composable lambdas used in the ShopDetailScreen.
 *
 * <p /> This object can be used to access and utilize predefined composable functions.
 */
object ComposableSingletonsShopDetailScreenKt {
    /**
     * This lambda ignores its argument and shows only the header shimmer.
     */
    @JvmField
    val lambda_1: @Composable (b1.b_2) -> Unit = @Composable { _ ->
        ShopDetailHeaderShimmer()
    }
    /**
     * The screen's modifier is the result of calling a on the argument with a plain Modifier and
     * 1.0f.
     */
    @JvmField
    val lambda_2: @Composable (b1.b_2) -> Unit = @Composable { item ->
        ShopDetailScreen(
            modifier = item.a(Modifier, 1.0f),
        )
    }
    /**
     * The height is a fixed 140 dp and is not taken from the sizing theme.
     */
    @JvmField
    val lambda_3: @Composable (b1.b_2) -> Unit = @Composable { _ ->
        Spacer(
            modifier = Modifier
                .height(140.dp),
        )
    }
    /**
     * Unlike the other three lambdas, this one takes no argument.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = @Composable {
        // This shows the disabled card-list illustration, with a title and description read from
        // the menu empty-state string resources.
        FenixEmptyState(
            illustration = fenixIllustrationTheme.illustration_cardlist_disabled_1_large,
            title = stringResource(R.string.fsxShopDetail_menu_empty_state_title),
            description = stringResource(R.string.fsxShopDetail_menu_empty_state_message)
        )
    }
}
