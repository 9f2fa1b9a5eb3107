/*
 * Renders one expandable product-replacement section as a header, a body and a footer, each chosen
 * by the current SectionState. SetComposeContent gets the per-component view models, observes
 * sectionStateChange and passes that one state value to all three parts. The header swaps in
 * replacement details once the state is Replaced. While Pending or Failed, the body lists child
 * component views and the footer shows a checkbox. Footer actions call back into
 * ExpandableSectionViewModel, which is assigned in SetComposeContent, so the private parts work
 * only after that call.
 */
package com.renretix.product_replacement.view.customviews.expandablecontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.rememberAsyncImagePainter

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.R
import com.renretix.product_replacement.businesslogic.viewmodels.ExpandableSectionViewModel

import com.renretix.product_replacement.businesslogic.sections.SectionState


class ExpandableContentView : BaseComponentView<ComponentDTO>() {

    /**
     * Set at the start of every SetComposeContent call; the footer click handlers read it, so it
     * must not be touched before the first composition.
     */
    lateinit var componentViewModel: ExpandableSectionViewModel

    @Composable
    fun HeaderContent(data: ExpandableHeaderDTO, sectionState: SectionState?) {
        // A Replaced state supplies title, subtitle and image from its own headerInfo; every other
        // state, including null, uses the static DTO values.
        val headerData = when (sectionState) {
            is SectionState.Replaced -> Triple(
                sectionState.headerInfo.header.title,
                sectionState.headerInfo.header.subtitle,
                sectionState.headerInfo.header.imageUrl
            )
            else -> Triple(data.title, data.subtitle, data.imageUrl)
        }
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null image URL falls back to the bundled placeholder drawable instead of loading a
            // remote image.
            FenixThumbnail(
                style = ThumbnailImageStyle.standard(),
                size = ThumbnailImageSizes.small,
                painter = headerData.third?.let { rememberAsyncImagePainter(it) } ?: painterResource(R.drawable.no_photo_placeholder),
                contentDescription = ""
            )

            Column(
                modifier = Modifier
                    .padding(
                        start = fenixSizingTheme.size02,
                        top = fenixSizingTheme.size01,
                        bottom = fenixSizingTheme.size01
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // A Skipped section greys out its title to the secondary text colour.
                FenixText(
                    text = headerData.first,
                    typography = fenixTypographyTheme.textTitleSmall,
                    color = if (sectionState is SectionState.Skipped)
                        fenixColorTheme.textColorSecondary
                    else
                        fenixColorTheme.textColorPrimary
                )

                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // The weight lets the subtitle fill whatever width the tag leaves, cut to one
                    // ellipsized line, so a long subtitle cannot push the tag off the row.
                    FenixText(
                        modifier = Modifier.weight(1f, true).padding(end = fenixSizingTheme.size02),
                        text = headerData.second,
                        maxLines = 1,
                        typography = fenixTypographyTheme.textHighlightMedium,
                        color = fenixColorTheme.textColorSecondary,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Failed and Pending both show the pendingTag text and differ only in tag
                    // style; Replaced shows replacedTag, while Skipped and null show no tag.
                    when (sectionState)
                    {
                        is SectionState.Failed ->
                        {
                            FenixTag(
                                text = data.pendingTag,
                                state = TagStyle.State.error,
                            )
                        }
                        is SectionState.Pending ->
                        {
                            FenixTag(
                                text = data.pendingTag,
                                state = TagStyle.State.quiet,
                            )
                        }
                        is SectionState.Replaced ->
                        {
                            FenixTag(
                                text = data.replacedTag,
                                state = TagStyle.State.positive,
                            )
                        }
                        else -> { }
                    }
                }

            }
        }
    }

    @Composable
    private fun FooterContent(checked: MutableState<Boolean>, data: ExpandableFooterDTO, sectionState: SectionState?) {
        // Pending and Failed get the checkbox row; Replaced, Skipped and a null state fall through
        // to the collapse button.
        when (sectionState) {
            is SectionState.Pending,
            is SectionState.Failed -> {
                Row(
                    modifier = Modifier.padding(fenixSizingTheme.size04),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click only ever sets the flag to true and then asks the view model to
                    // set the cashback state for this component. SetComposeContent also reassigns
                    // the same flag from the section state each time its Column recomposes.
                    FenixCheckbox(
                        modifier = Modifier.padding(end = fenixSizingTheme.size02),
                        checked = checked.value,
                        onClick = {
                            checked.value = true
                            getComponent()?.let { componentViewModel.setCashbackState(it) }
                        },
                    )
                    FenixText(
                        text = data.checkboxText,
                        typography = fenixTypographyTheme.textBaseMedium,
                        color = fenixColorTheme.textColorPrimary
                    )
                }
            }
            else -> {
                // Does nothing when there is no component, because collapseSection is called only
                // inside the null-safe let.
                FenixButton(
                    style = ButtonStyle.buttonSecondaryLargeDefault(),
                    text = data.buttonText,
                    modifier = Modifier.padding(8.dp),
                    onClick = {
                        getComponent()?.let { componentViewModel.collapseSection(it) }
                    },
                )
            }
        }
    }

    @Composable
    private fun BodyContent(data: ExpandableBodyDTO, sectionState: SectionState?, itemsViewModel: ComponentViewModel) {
        // The children flow is collected in every state, even where the list is never drawn.
        val listItems by itemsViewModel.getChildrenFlow().collectAsState()

        // Replaced and Skipped show a single padded text from the body DTO, Pending and Failed
        // show the child list, and a null state draws nothing.
        when (sectionState) {
            is SectionState.Replaced -> {
                FenixText(
                    text = data.replacedText,
                    typography = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorPrimary,
                    modifier = Modifier.padding(horizontal = fenixSizingTheme.size04)
                )
            }
            is SectionState.Pending,
            SectionState.Failed -> {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge),
                    contentPadding = PaddingValues(
                        horizontal = fenixSizingTheme.size04
                    ),
                ) {
                    // Each child renders through its own view's SetComposeContent, so the layout
                    // of an item is owned by the child component and not by this row.
                    items(listItems.children) {
                        it.view.SetComposeContent(Modifier)
                    }
                }
            }
            is SectionState.Skipped -> {
                FenixText(
                    text = data.skippedText,
                    typography = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorPrimary,
                    modifier = Modifier.padding(horizontal = fenixSizingTheme.size04)
                )
            }
            else -> {}
        }
    }

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each section its own view model instance; with no component
        // the key is null.
        componentViewModel = viewModel<ExpandableSectionViewModel>(key = getComponent()?.id)
        val alchemist = LocalContext.currentActivity().broker
        // This call, setMissingProductId and itemsViewModel.initialize run on every recomposition,
        // not only on the first one.
        componentViewModel.startListening(alchemist)
        getComponent()?.let {
            componentViewModel.setMissingProductId(it.id)
        }
        // Requires the component content to be an ExpandableContentDTO. If the component or its
        // content is null, or is another type, the cast throws when value is first read in the
        // Column below.
        val componentContent = remember {
            derivedStateOf {
                getComponent()?.content as ExpandableContentDTO
            }
        }
        // A separate view model holds the child items. Its key appends ".items" to the id, so a
        // component with id abc uses abc.items and does not collide with the section model. A
        // missing component gives null.items.
        val itemsViewModel = viewModel<ComponentViewModel>(key = "${getComponent()?.id}.items")
        val manager = LocalContext.currentManager()
        getComponent()?.let { itemsViewModel.initialize(it, manager) }
        // All three parts read this one observed value, so they change together when
        // sectionStateChange emits; before the first emission the value is null.
        val sectionState = componentViewModel.sectionStateChange.observeAsState()
        // Remembered across recompositions and handed to FooterContent as a MutableState, so the
        // checkbox click can write it directly.
        val checked = remember { mutableStateOf(false) }
        Column(
            Modifier.background(fenixColorTheme.colorNavy0)
        ) {
            // The checkbox stays checked once the section is resolved by a replacement or a skip
            checked.value = sectionState.value is SectionState.Replaced || sectionState.value == SectionState.Skipped
            // The header, body and footer are emitted in this order, top to bottom, each from its
            // slice of the same content DTO.
            HeaderContent(componentContent.value.header, sectionState.value)
            BodyContent(componentContent.value.body, sectionState.value, itemsViewModel)
            FooterContent(checked, componentContent.value.footer, sectionState.value)
        }
    }
}
