/*
 * Renders a server-driven illustration component by looking up a drawable from the content's
 * token. The drawable is shown inside the shared styling wrapper, tagged for tests with the
 * content id or, failing that, the component id.
 */
package com.renretix.fenix_bdui.view.components.illustration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixIllustration as FenixIllustrationAtom
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken

class FenixIllustrationView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val illustrationContent by remember {
            derivedStateOf { getComponent()?.content as FenixIllustration }
        }
        // When the token resolves to no illustration, nothing is emitted, including the wrapper
        // and its test tag.
        getIllustrationByToken(illustrationContent.token)?.let { illustration ->
            StyleableWrapping(
                modifier = Modifier.testTag(
                    illustrationContent.id ?: getComponent()?.id.toString()
                ),
                content = illustrationContent
            ) {
                // Only the drawable resource id of the looked-up illustration is passed to the
                // atom.
                FenixIllustrationAtom(
                    imageResId = illustration.drawableRes,
                )
            }
        }
    }
}
