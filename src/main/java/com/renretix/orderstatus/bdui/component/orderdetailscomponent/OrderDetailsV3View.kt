/*
 * Renders an order-details block for a server-driven component. The view class gets an
 * OrderStatusEventsViewModel keyed by the component id, initializes it with the component and the
 * hosting activity's components manager, and then lays out delivery and payment details from the
 * component's OrderDetailsV3Content inside FenixTheme. OrderDetailsV3 arranges an order row and a
 * payment row in a weighted column beside a tertiary details button, and OrderDetailV3Icon draws
 * one Fenix icon from string names. The view model is assigned before initialize runs and before
 * any click handler can reach it. In tooling previews, both composables use fixed theme styles and
 * icons instead of label or remote values.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsV3Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.toModifier
import kotlin.jvm.internal.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.RemoteImage
import com.renretix.orderstatus.utils.compose.toIconSize
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import icons.iconColorOf
import icons.iconResOf
import labels.Label
import labels.labelStyle

/**
 * Component view whose whole output comes from SetComposeContent, which reads the current
 * component three times and does not cache it between recompositions.
 */
internal class OrderDetailsV3View : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned on every composition of SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = currentComponent()
        val key = component?.id
        // A missing owner fails immediately with an error, because the view model below cannot be
        // scoped without one.
        val currentViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // The key is the component id, so two components with different ids under the same owner
        // get separate view model instances, and the same id reuses one. A null id falls back to
        // the default per-class key.
        componentViewModel = viewModel(
            modelClass = OrderStatusEventsViewModel::class.java,
            viewModelStoreOwner = currentViewModelStoreOwner,
            key = key,
            extras = if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                // If the owner supplies default creation extras, they are forwarded so the factory
                // sees the same arguments as a normal viewModel() call. Otherwise no extras are
                // passed.
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
        // Resolves the hosting activity from the composition's context
        val activity = m_2.w(LocalContext.current) as AlchemistActivity
        // Fails with ClassCastException if the resolved context is not an AlchemistActivity,
        // because of the cast on the line above.
        val initCart = activity.alchemistViewModel.componentsManager
        val componentInit = currentComponent()
        // Runs on each recomposition whenever a component is present, so initialize receives the
        // latest component each time rather than only once.
        componentInit?.let { componentViewModel.initialize(componentInit, initCart) }

        val component2 = currentComponent()
        // The cast needs a non-null OrderDetailsV3Content, so a null component or content of
        // another type throws here. rememberUpdatedState keeps the newest content in a State that
        // later reads see.
        val content by rememberUpdatedState(component2?.content as OrderDetailsV3Content)

        FenixTheme {
            // Extends the modifier built from the server layout attributes with vertical padding
            // only: medium spacing on top, large spacing at the bottom, and zero at the start and
            // end.
            StyleableWrapping(
                modifier = toModifier(content.layoutAttributes).padding(
                    start = 0.dp,
                    top = fenixSizingTheme.spacingComponentMedium,
                    end = 0.dp,
                    bottom = fenixSizingTheme.spacingComponentLarge
                ),
                style = content
            ) {
                // The WhatsApp callback calls currentComponent() at click time, not at composition
                // time, so it acts on whatever component is current when tapped and does nothing
                // if none is.
                OrderDetailsV3(
                    deliveryDetailTitle = content.deliveryDetail.texts.title,
                    deliveryDetailSubtitle = content.deliveryDetail.texts.subtitle,
                    paymentDetailTitle = content.paymentDetail.texts.title,
                    paymentDetailSubtitle = content.paymentDetail.texts.subtitle,
                    paymentDetailSubtitle2 = content.paymentDetail.texts.description,
                    paymentDetailSubtitle2Icon = content.paymentDetail.image?.secondaryIcon,
                    showPDICSection = content.showPDICSection,
                    deliveryIcon = {
                        OrderDetailIcon(
                            url = content.deliveryDetail.image?.icon?.background?.url,
                            backgroundColor = content.deliveryDetail.image?.icon?.background?.color,
                            iconUrl = content.deliveryDetail.image?.icon?.url,
                            iconColor = content.deliveryDetail.image?.icon?.color,
                            testTag = "order_detail_icon"
                        )
                    },
                    paymentIcon = {
                        OrderDetailIcon(
                            url = content.paymentDetail.image?.icon?.background?.url,
                            backgroundColor = content.paymentDetail.image?.icon?.background?.color,
                            iconUrl = content.paymentDetail.image?.icon?.url,
                            iconColor = content.paymentDetail.image?.icon?.color,
                            testTag = "payment_icon"
                        )
                    },
                    openWhatsApp = { currentComponent()?.let { componentViewModel.openWhatsApp(it) } }
                )
            }
        }
    }
}

@Composable
fun OrderDetailsV3(
    orderSubtitleLabel: Label?,
    orderTitleLabel: Label,
    paymentTitleLabel: Label,
    paymentSubtitleLabel: Label?,
    paymentTertiaryTitleLabel: Label?,
    paymentImageView: RemoteImage?,
    detailButtonText: String,
    orderIcon: @Composable (() -> Unit)?,
    paymentIcon: @Composable (() -> Unit)?,
    onClick: () -> Unit,
) {
    val isPreview = LocalInspectionMode.current
    // The outer row holds the detail column and the button. Children are centred vertically, so a
    // tall column keeps the button in the middle.
    Row(
        modifier = Modifier
            .testTag("order_details")
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column the width left over after the spacer and the button are
        // measured, so long labels wrap instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon and its trailing spacer are drawn together, so a null icon leaves no
                // gap before the title.
                orderIcon?.let {
                    it.invoke()
                    Spacer(Modifier.width(fenixSizingTheme.spacingComponentLarge))
                }
                Column(
                    modifier = Modifier
                        .testTag("vendor_name_and_product_quantity"),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // In preview mode the title uses the primary text colour and the base-medium
                    // typography, because label styles are not resolved there.
                    FenixText(
                        text = orderTitleLabel.text(),
                        textColor = if (isPreview) {
                            fenixColorTheme.textColorPrimary
                        } else {
                            orderTitleLabel.labelStyle().color
                        },
                        style = if (isPreview) {
                            fenixTypographyTheme.textBaseMedium
                        } else {
                            orderTitleLabel.labelStyle().typography
                        },
                    )
                    // The subtitle line is drawn only when a subtitle label is given, and it uses
                    // the same preview fallback rule as the title.
                    if (orderSubtitleLabel != null) {
                        FenixText(
                            text = orderSubtitleLabel.text(),
                            textColor = if (isPreview) {
                                fenixColorTheme.textColorPrimary
                            } else {
                                orderSubtitleLabel.labelStyle().color
                            },
                            style = if (isPreview) {
                                fenixTypographyTheme.textHighlightLarge
                            } else {
                                orderSubtitleLabel.labelStyle().typography
                            },
                        )
                    }
                }
            }
            // Large spacing is used when both the payment subtitle and the tertiary label are
            // null, and extra-large spacing when either is present. For example, a subtitle alone
            // selects spacingComponentXlarge.
            Spacer(Modifier.height(if (paymentSubtitleLabel == null && paymentTertiaryTitleLabel == null) fenixSizingTheme.spacingComponentLarge else fenixSizingTheme.spacingComponentXlarge))
            Row(
                modifier = Modifier.testTag("payment_method_info_and_order_amount_details"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The payment icon is only shown when there is no remote image
                paymentImageView?.let {
                    // Loads the remote link as a fixed 24 by 24 dp image. If loading fails, a
                    // drawable chosen by OrderStatusImageHelper from the image's alt text is shown
                    // instead.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(paymentImageView.link()).build(),
                        contentDescription = null,
                        modifier = Modifier.height(24.dp).width(24.dp),
                        error = painterResource(OrderStatusImageHelper.getFallbackImageRes(paymentImageView.alt().orEmpty())),
                    )
                    // The let block ends with this Spacer call, whose Unit result is non-null, so
                    // the elvis fallback to paymentIcon is reached only when paymentImageView
                    // itself is null.
                    Spacer(Modifier.width(fenixSizingTheme.spacingComponentLarge))
                } ?: paymentIcon?.let {
                    paymentIcon.invoke()
                    Spacer(Modifier.width(fenixSizingTheme.spacingComponentLarge))
                }
                Column(
                    modifier = Modifier
                        .testTag("payment_info"),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The payment title is always shown, and in preview it uses the strikethrough
                    // utility typography.
                    FenixText(
                        text = paymentTitleLabel.text(),
                        textColor = if (isPreview) {
                            fenixColorTheme.textColorPrimary
                        } else {
                            paymentTitleLabel.labelStyle().color
                        },
                        style = if (isPreview) {
                            fenixTypographyTheme.textUtilityStrikethrough
                        } else {
                            paymentTitleLabel.labelStyle().typography
                        },
                    )
                    // The optional payment subtitle is drawn only when present, and it uses the
                    // same strikethrough preview typography as the title.
                    paymentSubtitleLabel?.let {
                        FenixText(
                            text = paymentSubtitleLabel.text(),
                            textColor = if (isPreview) {
                                fenixColorTheme.textColorPrimary
                            } else {
                                paymentSubtitleLabel.labelStyle().color
                            },
                            style = if (isPreview) {
                                fenixTypographyTheme.textUtilityStrikethrough
                            } else {
                                paymentSubtitleLabel.labelStyle().typography
                            },
                        )
                    }
                    // The optional tertiary payment line uses highlight-large typography in
                    // preview, matching the order subtitle rather than the other payment lines.
                    paymentTertiaryTitleLabel?.let {
                        FenixText(
                            text = paymentTertiaryTitleLabel.text(),
                            textColor = if (isPreview) {
                                fenixColorTheme.textColorPrimary
                            } else {
                                paymentTertiaryTitleLabel.labelStyle().color
                            },
                            style = if (isPreview) {
                                fenixTypographyTheme.textHighlightLarge
                            } else {
                                paymentTertiaryTitleLabel.labelStyle().typography
                            },
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(fenixSizingTheme.spacingComponentXlarge))
        // The tertiary-styled button forwards taps straight to onClick and adds no logic of its
        // own.
        FenixButton(
            style = ButtonStyle.tertiary(),
            text = detailButtonText,
            modifier = Modifier.testTag("details_button"),
            onClick = onClick,
        )
    }
}

/**
 * Draws nothing unless both iconName and iconStyle are non-null. A null testTag or iconSize is
 * passed on as empty text.
 */
@Composable
fun OrderDetailV3Icon(iconName: String?, iconStyle: String?, iconColor: String?, iconSize: String?, testTag: String?) {
    val isPreview = LocalInspectionMode.current

    if (iconName != null && iconStyle != null) {
        // In preview mode the icon is always the basket outline and the colour is always primary.
        // Otherwise the name and style choose the resource, and a given iconColor is mapped
        // through iconColorOf, with primary as the fallback when it is null.
        FenixIcon(
            modifier = Modifier.testTag(testTag.orEmpty()),
            icon = if (isPreview) fenixIconTheme.icon_basket_outline else iconResOf(iconName, iconStyle),
            size = iconSize.orEmpty().toIconSize(),
            color = if (isPreview) fenixColorTheme.iconColorPrimary else if (iconColor != null) iconColorOf(
                iconColor,
            ) else fenixColorTheme.iconColorPrimary,
        )
    }
}
