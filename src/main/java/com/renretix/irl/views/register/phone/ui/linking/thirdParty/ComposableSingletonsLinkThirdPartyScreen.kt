package com.renretix.irl.views.register.phone.ui.linking.thirdParty

import androidx.compose.runtime.Composable
import b1.b_2
import com.renretix.irl.views.components.button.login.LoginButtonSkeleton

/**
 * Holds a single shared skeleton lambda so each placeholder row reuses it; the Int item index is
 * ignored.
 */
object `ComposableSingletons$LinkThirdPartyScreenKt` {

    // Skeleton row shown for each placeholder item while the linking options load
    @JvmField
    var lambda_1: @Composable b_2.(Int) -> Unit = { LoginButtonSkeleton() }
}
