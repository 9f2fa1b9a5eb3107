/*
 * Renders a server-driven row component from a RowMutableLContent payload, choosing an interactive
 * row or an informative row from its isInteractive flag. SetComposeContent first gets an
 * OrderStatusEventsViewModel from the enclosing ViewModelStoreOwner and keeps it in a field. It
 * subscribes that view model to the broker once and reads its reset-badge state to pick the badge
 * number. Payload strings are lowercased and compared with fixed keywords, or looked up among
 * design-system enum entries, to choose the left and right elements, tags, thumbnails and icons,
 * with set defaults when a value is missing. The companion helper converts a ThumbnailImageModel
 * into the ThumbnailImageDTO used by the informative row.
 */
package com.renretix.orderstatus.bdui.component.rowmutablel

import alchemistview.AlchemistComponentView
import alchemistview.LocalBroker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.AlchemistComponent
import com.renretix.fenix.getIconColorRevamp
import com.renretix.fenix.getIconRevamp
import com.renretix.fenix.getIconRevampOrDefault
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.AssetItemType
import com.renretix.fenix.system.AssetItemVariant
import com.renretix.fenix.system.BadgeHierarchy
import com.renretix.fenix.system.BadgeKind
import com.renretix.fenix.system.FenixRowInformativeL
import com.renretix.fenix.system.FenixTagAnatomy
import com.renretix.fenix.system.FenixTagVariant
import com.renretix.fenix.system.FenixThumbnailIconSize
import com.renretix.fenix.system.FenixThumbnailIconVariant
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.system.FenixThumbnailLabelSize
import com.renretix.fenix.system.FenixThumbnailLabelVariant
import com.renretix.fenix.system.FlagDto
import com.renretix.fenix.system.IconDTO
import com.renretix.fenix.system.ImageContainerPaymentDTO
import com.renretix.fenix.system.TagDTO
import com.renretix.fenix.system.ThumbnailIconDTO
import com.renretix.fenix.system.ThumbnailImageDTO
import com.renretix.fenix.system.ThumbnailLabelDTO
import com.renretix.fenix.system.rowinteractive.Asset
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLElementVisibilities
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLLeftElement
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLPrimaryTextType
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLRightElement
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTag
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Navigable
import com.renretix.fenix.system.rowinteractive.RowInteractiveLDisclaimer
import com.renretix.fenix.system.rowinteractive.Thumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.findByNameOrDefault
import com.renretix.routing.businesslogic.deeplink.composable.createViewModelFactory

import extensions.orFalse

import model.RowMutableLContent
import model.ThumbnailImageModel

import stringutils.concatTypes

/**
 * Alchemist component view for the mutable L row; all of its drawing happens in SetComposeContent,
 * which reads the component's content on each composition.
 */
class RowMutableLView(

) : AlchemistComponentView<ComponentDTO>() {

    /**
     * Assigned during SetComposeContent before the launched effect or the badge check reads it;
     * touching it before the first composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    companion object {
        /**
         * Builds the informative row's ThumbnailImageDTO from a thumbnail model, or returns null
         * when there is no model. It is composable because the image painter is remembered in the
         * calling composition, so it may only be called while composing.
         */
        @Composable
        private fun createThumbnailImage(
            content: ThumbnailImageModel?,
        ): ThumbnailImageDTO? {
            // A missing model gives no thumbnail at all rather than a default image.
            if (content == null) return null
            // Shape is matched against the enum entry names ignoring case, so "Circle" and
            // "circle" resolve the same; a null or unknown shape falls back to square.
            val shape = FenixThumbnailImageShape.entries.firstOrNull {
                it.name.equals(content.shape, ignoreCase = true)
            } ?: FenixThumbnailImageShape.square
            // Size follows the same ignore-case lookup; a null or unknown size falls back to
            // small.
            val size = FenixThumbnailImageSize.entries.firstOrNull {
                it.name.equals(content.size, ignoreCase = true)
            } ?: FenixThumbnailImageSize.small
            // The painter is remembered per call site in the composition, so the URL is loaded
            // asynchronously rather than on every recomposition.
            val painter = rememberAsyncImagePainter(content.image.url)
            // A null outline flag is treated as no outline.
            return ThumbnailImageDTO(
                shape,
                size,
                painter,
                content.outline ?: false,
            )
        }
    }

    /**
     * Obtains the events view model, subscribes it to the broker, then draws either the
     * interactive or the informative row from the current content.
     */
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Composing this view outside any ViewModelStoreOwner fails here with an
        // IllegalStateException carrying this message.
        val parent = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The factory is tied to the same owner that will store the view model.
        val factory = createViewModelFactory(parent)
        // Keyed by the component id, so each component id gets its own instance in the owner's
        // store and keeps it across recompositions; components without an id use the default key
        // and share one instance.
        viewModel<OrderStatusEventsViewModel>(
            viewModelStoreOwner = parent,
            key = getComponent()?.id,
            factory = factory,
            extras = if (parent is HasDefaultViewModelProviderFactory) {
                parent.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
            .also {
                // Reassigned on every recomposition, but with the same stored instance for the
                // same key while the owner's store lives.
                componentViewModel = it
            }

        // The broker is read from the composition local during composition, because the launched
        // coroutine below cannot read composition locals itself.
        val broker = LocalBroker.current.getBroker()
        // With a Unit key the subscription runs once per entry into the composition, not on each
        // recomposition; leaving and re-entering the composition subscribes again.
        LaunchedEffect(Unit) {
            componentViewModel.subscribeEvents(broker)
        }

        // The cast requires both the component and its content to be present and of type
        // RowMutableLContent; a null or different content throws ClassCastException here.
        val content by rememberUpdatedState(getComponent()?.content as RowMutableLContent)

        // A reset badge is shown as zero instead of the content's value
        val badgeValueToShow = if (componentViewModel.getHasResetBadge()) 0 else content.badgeValue

        // The caller's modifier is applied to this wrapper; the rows inside get a fresh Modifier.
        AlchemistComponent(modifier, content) {
            // Copies the delegated state into a local so every branch below reads one snapshot of
            // the content.
            val contentValue = content
            // Only an isInteractive value of true builds the interactive row; false and null both
            // fall through to the informative row.
            when (contentValue.isInteractive) {
                true -> {
                    // Wraps the component's click handler so each right element can call it as a
                    // plain lambda.
                    val onClick: () -> Unit = { onClicked() }
                    // The asset type is lowercased first, so "Thumbnail" and "THUMBNAIL" both
                    // select the thumbnail kinds; any other value, including null, selects an
                    // asset kind by assetVariant instead.
                    val leftElement: FenixRowInteractiveLLeftElement = when (contentValue.assetType?.lowercase()) {
                        "thumbnail" -> {
                            // For example thumbnailType "IMAGE" lowercases to "image" and yields a
                            // Thumbnail.Image painted from thumbnailImage's URL; a missing label
                            // text shows as an empty string.
                            when (contentValue.thumbnailType?.lowercase()) {
                                "label" -> Thumbnail.Label(
                                    contentValue.thumbnailLabel?.text ?: "",
                                )

                                "image" -> Thumbnail.Image(
                                    rememberAsyncImagePainter(
                                        contentValue.thumbnailImage?.image?.url,
                                    ),
                                )

                                "icon" -> {
                                    // Missing icon name or style is passed as blank; the
                                    // notification outline icon is both the lookup's default and
                                    // the fallback when the lookup returns null.
                                    val icon = contentValue.thumbnailIcon
                                    Thumbnail.Icon(
                                        getIconRevampOrDefault(
                                            icon?.icon?.name ?: "",
                                            icon?.icon?.style ?: "",
                                            fenixIconTheme.icon_notification_outline,
                                        ) ?: fenixIconTheme.icon_notification_outline,
                                    )
                                }

                                // any other thumbnail type shows the stacked images
                                else -> {
                                    // Null entries are dropped, and an empty result becomes null
                                    // through takeIf, so Stacked receives either a non-empty list
                                    // or null, never an empty list.
                                    val list = contentValue.thumbnailImages?.mapNotNull { m ->
                                        m?.let {
                                            // Fully qualified because this is the rowinteractive
                                            // ThumbnailImageDTO, not the imported one the
                                            // companion helper builds; shape and size default to
                                            // square and small.
                                            com.renretix.fenix.system.rowinteractive.ThumbnailImageDTO(
                                                shape = FenixThumbnailImageShape.entries
                                                    .findByNameOrDefault(m.shape, FenixThumbnailImageShape.square),
                                                size = FenixThumbnailImageSize.entries
                                                    .findByNameOrDefault(m.size, FenixThumbnailImageSize.small),
                                                painter = rememberAsyncImagePainter(
                                                    m.image.url,
                                                ),
                                                outline = m.outline ?: false,
                                            )
                                        }
                                    }?.takeIf { it.isNotEmpty() }

                                    Thumbnail.Stacked(
                                        list,
                                    )
                                }
                            }
                        }

                        // any other asset type
                        else -> {
                            // Chosen by the lowercased assetVariant; "paymentasset", "flag" and
                            // "icon" have their own kinds, while everything else, null included,
                            // becomes a thumbnail image.
                            when (contentValue.assetVariant?.lowercase()) {
                                "icon" -> {
                                    val icon = contentValue.icon
                                    // Uses the same blank-name fallback to the notification
                                    // outline icon as the thumbnail icon, tinted with the primary
                                    // icon colour.
                                    Asset.Icon(
                                        getIconRevampOrDefault(
                                            icon?.name ?: "",
                                            icon?.style ?: "",
                                            fenixIconTheme.icon_notification_outline,
                                        ) ?: fenixIconTheme.icon_notification_outline,
                                        fenixColorTheme.iconColorPrimary,
                                    )
                                }

                                "paymentasset" -> {
                                    // Only an explicit true shows the payment card; null counts as
                                    // not shown, and a missing image name is passed as an empty
                                    // string.
                                    Asset.ImageContainerPayment(
                                        contentValue.paymentImage ?: "",
                                        contentValue.showPaymentCard == true,
                                    )
                                }

                                "flag" -> {
                                    // A missing flag code is passed as an empty string.
                                    Asset.CountryFlag(
                                        contentValue.flagCode ?: "",
                                    )
                                }

                                // "thumbnailimage" and any other variant
                                else -> {
                                    // The image URL may be null here; the painter receives it
                                    // unchanged.
                                    val painter =
                                        rememberAsyncImagePainter(contentValue.imageUrl)
                                    Asset.ThumbnailImage(
                                        painter,
                                    )
                                }
                            }
                        }
                    }

                    // Only "badgeicon" and "buttonicon" (in any case) select icon elements; any
                    // other value, null included, gives a text button whose missing label shows as
                    // an empty string.
                    val rightElement: FenixRowInteractiveLRightElement = when (contentValue.rightElementType?.lowercase()) {
                        "badgeicon" -> Navigable.BadgeIcon(
                            contentValue.rightIcon?.let {
                                // Style defaults to "outline"; when rightIcon is absent or the
                                // lookup yields null the notification outline icon is used.
                                getIconRevampOrDefault(
                                    it.name,
                                    it.style ?: "outline",
                                )
                            } ?: fenixIconTheme.icon_notification_outline,
                            badgeValueToShow,
                            BadgeKind.Label,
                            BadgeHierarchy.Accent,
                            {
                                // The badge icon runs the component's click handler first and then
                                // the default click handling; the other right elements run only
                                // the component's handler.
                                onClick()
                                defaultOnClick()
                            },
                        )

                        "buttonicon" -> Navigable.ButtonIcon(
                            contentValue.rightIcon?.let {
                                // Same icon resolution as the badge icon, with the primary icon
                                // colour.
                                getIconRevampOrDefault(
                                    it.name,
                                    it.style ?: "outline",
                                )
                            } ?: fenixIconTheme.icon_notification_outline,
                            fenixColorTheme.iconColorPrimary,
                            true,
                            { onClick() },
                        )

                        else -> Navigable.Button(
                            contentValue.buttonText ?: "",
                            { onClick() },
                        )
                    }

                    // The visibility flags come from the content: a piece shows only when its text
                    // or type is non-empty, the tag when it exists, and the right element unless
                    // showRightElement is explicitly false, so null shows it. The fifth flag is
                    // always false. The tag is built only when it has text, with Quiet as its
                    // default variant; primary text is highlighted only for "highlight" in any
                    // case, and a null isEnabled leaves the row enabled.
                    FenixRowInteractiveL(
                        Modifier,
                        RowInteractiveLDisclaimer(
                            contentValue.disclaimerText,
                            contentValue.disclaimerDescription,
                        ),
                        leftElement,
                        FenixRowInteractiveLTexts(
                            contentValue.primaryText ?: "",
                            contentValue.secondaryText,
                            when (contentValue.primaryTextType?.lowercase()) {
                                "highlight" -> FenixRowInteractiveLPrimaryTextType.Highlight
                                else -> FenixRowInteractiveLPrimaryTextType.Default
                            },
                            contentValue.tertiaryText,
                        ),
                        contentValue.tag?.text?.let { text ->
                            FenixRowInteractiveLTag(
                                text,
                                FenixTagVariant.entries
                                    .findByNameOrDefault(contentValue.tag?.variant, FenixTagVariant.Quiet),
                            )
                        },
                        rightElement,
                        contentValue.actionText,
                        FenixRowInteractiveLElementVisibilities(
                            !contentValue.assetType.isNullOrEmpty(),
                            !contentValue.disclaimerText.isNullOrEmpty(),
                            !contentValue.primaryText.isNullOrEmpty(),
                            !contentValue.tertiaryText.isNullOrEmpty(),
                            false,
                            contentValue.tag != null,
                            contentValue.showRightElement != false,
                            !contentValue.actionText.isNullOrEmpty(),
                        ),
                        contentValue.isEnabled ?: true,
                    )
                }

                else -> {
                    // Informative row: each DTO below is built from its own content field, and
                    // thumbnailVariant and assetType tell the row which of them to show.
                    FenixRowInformativeL(
                        secondaryText = contentValue.secondaryText,
                        disclaimerText = contentValue.disclaimerText,
                        disclaimerDescription = contentValue.disclaimerDescription,
                        primaryText = contentValue.primaryText,
                        tertiaryText = contentValue.tertiaryText,
                        actionText = contentValue.actionText,
                        thumbnailVariant = when (AssetItemType.entries
                            .findByNameOrDefault(
                                contentValue.assetType,
                                AssetItemType.None,
                            )) {

                            // For a thumbnail asset the variant is looked up from the asset type
                            // combined with the thumbnail type, falling back to None.
                            AssetItemType.Thumbnail ->
                                AssetItemVariant.entries.findByNameOrDefault(
                                    concatTypes(contentValue.assetType, contentValue.thumbnailType),
                                    AssetItemVariant.None,
                                )

                            // For a plain asset the variant comes from assetVariant alone; null or
                            // empty gives None.
                            AssetItemType.Asset -> {
                                // "thumbnailimage" is compared in lowercase and mapped straight to
                                // ThumbnailImage, so "ThumbnailImage" and "THUMBNAILIMAGE" behave
                                // alike; other values go through the enum lookup.
                                contentValue.assetVariant?.takeIf { it.isNotEmpty() }?.let { thumbnailType ->
                                    if (thumbnailType.lowercase() != "thumbnailimage") {
                                        AssetItemVariant.entries
                                            .findByNameOrDefault(
                                                thumbnailType,
                                                AssetItemVariant.None,
                                            )
                                    } else {
                                        // Pairs with the thumbnailImageDto branch below, which
                                        // builds the image from imageUrl for this same case.
                                        AssetItemVariant.ThumbnailImage
                                    }
                                } ?: AssetItemVariant.None
                            }

                            else -> AssetItemVariant.None
                        },
                        tagDto = contentValue.tag?.text?.let { text ->
                            val tag = contentValue.tag
                            // The tag needs non-null text; variant defaults to Quiet and anatomy
                            // to Individual, and the last argument is left null.
                            TagDTO(
                                text,
                                FenixTagVariant.entries
                                    .findByNameOrDefault(tag?.variant, FenixTagVariant.Quiet),
                                FenixTagAnatomy.entries
                                    .findByNameOrDefault(tag?.anatomy, FenixTagAnatomy.Individual),
                                null,
                            )
                        },
                        assetType = AssetItemType.entries
                            .findByNameOrDefault(contentValue.assetType, AssetItemType.None),
                        iconDto = contentValue.icon?.let {
                            // Style defaults to "outline" and the icon is drawn at the theme's
                            // medium icon size.
                            IconDTO(
                                getIconRevamp(
                                    it.name,
                                    it.style ?: "outline",
                                ),
                                fenixSizingTheme.iconSizeMedium,
                                getIconColorRevamp(
                                    "",
                                ),
                            )
                        },
                        thumbnailIconDto = contentValue.thumbnailIcon?.let { ti ->
                            ThumbnailIconDTO(
                                getIconRevamp(
                                    ti.icon.name,
                                    ti.icon.style ?: "outline",
                                ),
                                FenixThumbnailIconVariant.entries.firstOrNull {
                                    // Variant is matched ignoring case and defaults to neutral
                                    // when null or unknown.
                                    it.name.equals(ti.variant, ignoreCase = true)
                                } ?: FenixThumbnailIconVariant.neutral,
                                FenixThumbnailIconSize.entries.firstOrNull {
                                    // Size is matched the same way and defaults to medium.
                                    it.name.equals(ti.size, ignoreCase = true)
                                } ?: FenixThumbnailIconSize.medium,
                                ti.outline,
                            )
                        },
                        thumbnailImageDto = if ((AssetItemType.entries
                                .findByNameOrDefault(
                                    contentValue.assetType,
                                    AssetItemType.None,
                                )) == AssetItemType.Asset && contentValue.assetVariant
                                ?.lowercase() == "thumbnailimage"
                        ) {
                            // Chosen only when the asset type resolves to Asset and the variant is
                            // "thumbnailimage": a square, extra-extra-small, outlined image
                            // painted from imageUrl.
                            ThumbnailImageDTO(
                                FenixThumbnailImageShape.square,
                                FenixThumbnailImageSize.xxsmall,
                                rememberAsyncImagePainter(
                                    contentValue.imageUrl,
                                ),
                                true,
                            )
                        } else {
                            // In every other case the image comes from thumbnailImage and is null
                            // when that is missing. The list below uses the same helper per entry,
                            // drops null entries and turns an empty result into null.
                            createThumbnailImage(
                                content = contentValue.thumbnailImage,
                            )
                        },
                        thumbnailImageList = contentValue.thumbnailImages?.mapNotNull { m ->
                            createThumbnailImage(m)
                        }?.takeIf { it.isNotEmpty() },
                        paymentDto = ImageContainerPaymentDTO(
                            contentValue.paymentImage ?: "",
                            orFalse(contentValue.showPaymentCard),
                        ),
                        labelDto = contentValue.thumbnailLabel?.let {
                            // paymentDto above is always built, with an empty image name when
                            // paymentImage is missing. The label DTO exists only when
                            // thumbnailLabel does, with variant defaulting to neutral, size to
                            // small and missing text to an empty string. flagDto below is built
                            // only for a non-null flag code.
                            ThumbnailLabelDTO(
                                FenixThumbnailLabelVariant.entries
                                    .findByNameOrDefault(
                                        it.variant,
                                        FenixThumbnailLabelVariant.neutral,
                                    ),
                                FenixThumbnailLabelSize.entries
                                    .findByNameOrDefault(it.size, FenixThumbnailLabelSize.small),
                                it.text ?: "",
                                orFalse(it.outline),
                            )
                        },
                        flagDto = contentValue.flagCode?.let { FlagDto(it) },
                    )
                }
            }
        }
    }
}
