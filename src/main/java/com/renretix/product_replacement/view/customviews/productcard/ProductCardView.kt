/*
 * Renders a product card at a fixed 136 by 200 dp, with an image, the nested component views the
 * view model lists, and an OCTAView quantity control laid over it. On every composition,
 * SetComposeContent gets a ProductCardViewModel keyed by the component id, gives it the broker,
 * and binds the component data. It then collects the listItems flow and the octaQuantity LiveData
 * as state. Quantity is fetched when the id changes. Each change from the control goes to
 * updateQuantity, followed by executeCommand when it reaches the limit.
 */
package com.renretix.product_replacement.view.customviews.productcard

import androidx.activity.u_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.R
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.rememberAlchemistOneBroker
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel
import com.renretix.product_replacement.view.customviews.octa.OCTAView

import image.rememberImagePainter

internal class ProductCardView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned at the start of every SetComposeContent call; reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ProductCardViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // With a non-null id, each card id gets its own view model in the current store owner; a
        // null id falls back to the default key for the class.
        componentViewModel = viewModel(key = data?.id)
        val alchemistOneBroker = rememberAlchemistOneBroker(LocalContext).alchemistOneBroker()
        // The broker is set before bind, and bind runs only when data is non-null.
        componentViewModel.setBroker(alchemistOneBroker)
        data?.let { componentViewModel.bind(it, alchemistOneBroker.dispatcher()) }

        val listItems by componentViewModel.listItems().collectAsState()
        val data by remember {
            derivedStateOf {
                this@ProductCardView.data?.content as ProductCardDTO
            }
        }

        // Null until the LiveData emits, hence the safe call on quantity below.
        val octaQuantity by componentViewModel.octaQuantity().observeAsState()

        // Runs on first composition and again only when the component id changes, not on every
        // recomposition.
        LaunchedEffect(this@ProductCardView.data?.id) {
            componentViewModel.fetchQuantity(data.group, data.item)
        }

        FenixCardContainer(
            modifier = Modifier
                .size(
                    width = 136.dp,
                    height = 200.dp,
                ),
            selected = false,
        ) {
            Box {
                Column(modifier = Modifier.background(Color.White)) {
                    // Without an imageUrl, the placeholder drawable is shown.
                    Image(
                        painter = data.imageUrl
                            ?.let { imageUrl -> rememberImagePainter(imageUrl) }
                            ?: painterResource(R.drawable.no_photo_placeholder),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .height(100.dp)
                            .padding(top = FenixSizingTheme.size02),
                    )

                    // Child views are composed in list order; each must be a BaseComponentView.
                    listItems.items.forEach {
                        (it.view as BaseComponentView<*>).SetComposeContent(Modifier)
                    }
                }

                // Quantity selector laid over the card, aligned to its end
                Row(
                    modifier = modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Example: with limit.quantity 5, choosing 4 only calls updateQuantity, while
                    // choosing 5 calls updateQuantity and then executes limit.command.
                    // updateQuantity receives the raw component, not the cast content.
                    OCTAView(
                        octaState = u_2.W(octaQuantity?.quantity),
                        limit = data.limit,
                        onOctaQuantityChange = { quantity: Int ->
                            componentViewModel.updateQuantity(
                                component = this@ProductCardView.data,
                                group = data.group,
                                item = data.item,
                                quantity = quantity,
                            )
                            if (data.limit.quantity == quantity) {
                                // Runs after updateQuantity, only on an exact match with the
                                // limit.
                                componentViewModel.executeCommand(
                                    command = data.limit.command,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
