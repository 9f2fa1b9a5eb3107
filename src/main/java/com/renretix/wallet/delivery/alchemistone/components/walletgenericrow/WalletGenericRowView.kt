/*
 * Renders a server-driven row with an illustration on the left and a title above a subtitle on the
 * right. SetComposeContent gets a ComponentViewModel for the component's id from the current
 * ViewModelStoreOwner. It then casts the component's content to WalletGenericRow and passes it
 * through StyleableWrapping to BDUIWalletGenericRow, which lays out the row.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletgenericrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken
import tokens.textColorOf
import tokens.textStyleOf

class WalletGenericRowView: BaseComponentView<ComponentDTO>() {
    /**
     * Assigned again on each composition of SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = componentDto?.id
        // Fails with IllegalStateException carrying the message below when the composition
        // provides no owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The id is used as the key, so each component id gets its own ComponentViewModel in the
        // owner's store, while a null id uses the class's default key. The null factory lets the
        // library pick the owner's default factory.
        componentViewModel = viewModel(
            ComponentViewModel::class.java,
            owner,
            id,
            null,
            if (owner is HasDefaultViewModelProviderFactory) {
                // Extras from owners with a default factory let that factory build the model with
                // their data, and other owners get empty extras.
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )

        // With no remember keys, the derived state is created once for this place in the
        // composition. It is recomputed only when snapshot state read inside it changes.
        val content by remember {
            // A null or non-WalletGenericRow content makes this cast throw when the value is first
            // read.
            derivedStateOf { componentDto?.content as WalletGenericRow }
        }

        StyleableWrapping(component = content) {
           BDUIWalletGenericRow( content )
        }
    }

    @Composable
    fun BDUIWalletGenericRow(
        content: WalletGenericRow
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 0.3 and 0.7 weights split the row's width. On a 400dp row, this box gets 120dp
            // including its 12dp end padding, and the text box gets 280dp.
            Box(
                Modifier.weight(
                    0.3f,
                    fill = true
                ).padding(
                    end = 12.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                FenixIllustration(
                    illustration = getIllustrationByToken(content.icon) ?: fenixIllustrationTheme.illustration_creditcard_disabled_1_small
                )
            }
            Box(
                Modifier.weight(
                    0.7f,
                    fill = true
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = 0.dp,
                            horizontal = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    FenixText(
                        text = content.title.text(),
                        fontStyle = textStyleOf(content.title.styleToken()),
                        color = textColorOf(content.title.colorToken()),
                        textAlign = TextAlign.Start
                    )
                    // Fixed 5dp gap between title and subtitle.
                    Spacer(modifier = Modifier.height(5.dp))
                    FenixText(
                        text = content.subtitle.text(),
                        fontStyle = textStyleOf(content.subtitle.styleToken()),
                        color = textColorOf(content.subtitle.colorToken()),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}
