/*
 * Composes the header: HeaderButton appears only while the showOmitLogin value read via a_2.d is
 * true, and HeaderIcon follows in every pass that is not skipped.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import wf.a_2

private class HeaderContent(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val dirty: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        // runs unless the group may be skipped
        if ((updater and 0x0000000b) != 2 || !composer.skipping) {
            val composerKt = ComposerKt.a
            val showOmitLogin = a_2.d(viewModel.showOmitLogin, composer)
            // The group is opened and closed whether or not the button is shown, which keeps the
            // start and end calls paired.
            composer.startReplaceableGroup(-583957929)
            if (showOmitLogin.value) {
                HeaderButton(
                    viewModel,
                    origin,
                    isCompulsory,
                    composer, dirty.and(896).or(dirty.and(112).or(8))
                )
            }
            composer.endReplaceableGroup()
            HeaderIcon(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
