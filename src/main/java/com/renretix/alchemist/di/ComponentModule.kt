/*
 * Builds one Koin module that maps component type keys, mostly AlchemistTypes constants plus
 * ComponentType.UNKNOWN, to lambdas that construct the matching UI component class. Each entry
 * goes through the project's component DSL helper, so each key and its constructor are declared
 * side by side, and nothing else in the file holds state. The module value is built once and
 * exposed only through getComponentDefinitionModule. Several keys share one class, so a change to
 * such a class affects every key that points to it.
 */
package com.renretix.alchemist.di

import com.renretix.alchemist.core.koin.component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.component.button.ImageButtonComponent
import com.renretix.alchemist.ui.component.button.appbar.BarButtonComponent
import com.renretix.alchemist.ui.component.button.large.LargeButtonComponent
import com.renretix.alchemist.ui.component.button.large.LargeImageButtonComponent
import com.renretix.alchemist.ui.component.button.medium.MediumButtonComponent
import com.renretix.alchemist.ui.component.card.landscape.LandScapeCardComponent
import com.renretix.alchemist.ui.component.card.landscape.medium.LandScapeCardMediumComponent
import com.renretix.alchemist.ui.component.card.landscape.small.LandScapeCardSmallComponent
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardComponent
import com.renretix.alchemist.ui.component.card.portrait.full.large.PortraitFullCardLargeComponent
import com.renretix.alchemist.ui.component.card.portrait.full.small.PortraitFullCardSmallComponent
import com.renretix.alchemist.ui.component.card.portrait.new_.NewPortraitCardSmallComponent
import com.renretix.alchemist.ui.component.card.portrait.seeall.SeeAllCardComponent
import com.renretix.alchemist.ui.component.card.portrait.standard.large.PortraitCardLargeComponent
import com.renretix.alchemist.ui.component.card.portrait.standard.small.PortraitCardSmallComponent
import com.renretix.alchemist.ui.component.carousel.CarouselComponent
import com.renretix.alchemist.ui.component.chip.ChipComponent
import com.renretix.alchemist.ui.component.chip.ChipCounterComponent
import com.renretix.alchemist.ui.component.group.GroupComponent
import com.renretix.alchemist.ui.component.group.SingleLineGroupComponent
import com.renretix.alchemist.ui.component.image.ImageComponent
import com.renretix.alchemist.ui.component.image.avatarwidget.ImageAvatarWidgetComponent
import com.renretix.alchemist.ui.component.imagelink.ImageLinkComponent
import com.renretix.alchemist.ui.component.imagelink.marginlessimage.MarginLessImageComponent
import com.renretix.alchemist.ui.component.imageradiobutton.ImageRadioButtonComponent
import com.renretix.alchemist.ui.component.logo.LogoComponent
import com.renretix.alchemist.ui.component.messagebox.MessageBoxComponent
import com.renretix.alchemist.ui.component.radiogroup.RadioGroupComponent
import com.renretix.alchemist.ui.component.section.SectionSubtitleComponent
import com.renretix.alchemist.ui.component.section.SectionTitleComponent
import com.renretix.alchemist.ui.component.section.ShoplistSectionTitleComponent
import com.renretix.alchemist.ui.component.section.SlSubsectionTitleComponent
import com.renretix.alchemist.ui.component.smallheader.SmallHeaderComponent
import com.renretix.alchemist.ui.component.swimlane.SwimlaneComponent
import com.renretix.alchemist.ui.component.swimlane.nxm.SwimlaneNxMComponent
import com.renretix.alchemist.ui.component.unknown.UnknownComponent
import com.renretix.alchemist.ui.component.view.ViewComponent
import com.renretix.alchemist.ui.component.widgetcard.WidgetCardComponent
import com.renretix.alchemist.ui.component.footer.FooterComponent
import com.renretix.alchemist.ui.component.body.BodyComponent
import com.renretix.alchemist.ui.component.header.HeaderComponent
import com.renretix.alchemist.ui.component.divider.DividerComponent
import com.renretix.alchemist.ui.component.titlesmall.TitleSmallComponent
import com.renretix.alchemist.ui.component.subtitlesmall.SubtitleSmallComponent
import com.renretix.alchemist.ui.component.bodysmallregular.BodySmallRegularComponent
import com.renretix.alchemist.ui.component.bodysmallregular.light.BodySmallRegularLightComponent
import com.renretix.alchemist.ui.component.bodylargebold.BodyLargeBoldComponent
import com.renretix.alchemist.ui.component.bodylargebold.deal.BodyLargeBoldDealComponent
import com.renretix.alchemist.ui.component.bodysmallregular.strike.BodySmallRegularStrikeComponent
import com.renretix.alchemist.ui.component.space.SpaceLargeComponent
import org.koin.dsl.module
import org.koin.core.module.Module

/**
 * Kept as a private top-level value, so the module and all its entries are built once and reached
 * from outside only through the getter at the end of the file.
 */
private val componentDefinitionModule = module {
    // Only this entry takes a parameter: callers must pass an isPreview Boolean when resolving it,
    // since the lambda destructures the first parameter. Requesting it without one would fail at
    // resolution time. The key is the unknown type that ComponentType reports for unrecognized
    // input.
    component(ComponentType.UNKNOWN) { (isPreview: Boolean) ->
        UnknownComponent(isPreview)
    }
    // Each lambda calls its constructor directly, so every run of a lambda yields a new object.
    component(AlchemistTypes.VIEW) {
        ViewComponent()
    }
    // Medium, large and bar buttons each get their own class here. The image button variants are
    // registered further down under IMAGE_BUTTON and LARGE_IMAGE_BUTTON.
    component(AlchemistTypes.MEDIUM_BUTTON) {
        MediumButtonComponent()
    }
    component(AlchemistTypes.LARGE_BUTTON) {
        LargeButtonComponent()
    }
    component(AlchemistTypes.BAR_BUTTON) {
        BarButtonComponent()
    }
    component(AlchemistTypes.RADIO_GROUP) {
        RadioGroupComponent()
    }
    component(AlchemistTypes.IMAGE_RADIO_BUTTON) {
        ImageRadioButtonComponent()
    }
    component(AlchemistTypes.BODY) {
        BodyComponent()
    }
    component(AlchemistTypes.HEADER) {
        HeaderComponent()
    }
    component(AlchemistTypes.FOOTER) {
        FooterComponent()
    }
    component(AlchemistTypes.CAROUSEL) {
        CarouselComponent()
    }
    // SL_CAROUSEL constructs the same CarouselComponent class as CAROUSEL, so any change to that
    // class affects both keys. Giving the SL key different behaviour means registering a different
    // class here.
    component(AlchemistTypes.SL_CAROUSEL) {
        CarouselComponent()
    }
    component(AlchemistTypes.SL_SWIMLANE) {
        SwimlaneComponent()
    }
    // Same pattern as the carousel pair: SL_SWIMLANE and SL_SWIMLANE_LARGE both construct
    // SwimlaneComponent, so the large key gets no distinct class. SL_SWIMLANE_NXM below does have
    // its own class.
    component(AlchemistTypes.SL_SWIMLANE_LARGE) {
        SwimlaneComponent()
    }
    component(AlchemistTypes.SL_SWIMLANE_NXM) {
        SwimlaneNxMComponent()
    }
    component(AlchemistTypes.DIVIDER) {
        DividerComponent()
    }
    component(AlchemistTypes.SECTION_TITLE) {
        SectionTitleComponent()
    }
    // Unlike the carousel and swimlane pairs, this SL key maps to ShoplistSectionTitleComponent
    // rather than reusing SectionTitleComponent. The two title keys can therefore change
    // independently.
    component(AlchemistTypes.SL_SECTION_TITLE) {
        ShoplistSectionTitleComponent()
    }
    component(AlchemistTypes.SL_SUBSECTION_TITLE) {
        SlSubsectionTitleComponent()
    }
    component(AlchemistTypes.IMAGE_LINK) {
        ImageLinkComponent()
    }
    component(AlchemistTypes.IMAGE_BUTTON) {
        ImageButtonComponent()
    }
    component(AlchemistTypes.LARGE_IMAGE_BUTTON) {
        LargeImageButtonComponent()
    }
    component(AlchemistTypes.LANDSCAPE_CARD) {
        LandScapeCardComponent()
    }
    component(AlchemistTypes.PORTRAIT_CARD) {
        PortraitCardComponent()
    }
    component(AlchemistTypes.LANDSCAPE_CARD_SMALL) {
        LandScapeCardSmallComponent()
    }
    component(AlchemistTypes.LANDSCAPE_CARD_MEDIUM) {
        LandScapeCardMediumComponent()
    }
    component(AlchemistTypes.PORTRAIT_CARD_SMALL) {
        PortraitCardSmallComponent()
    }
    component(AlchemistTypes.PORTRAIT_CARD_LARGE) {
        PortraitCardLargeComponent()
    }
    component(AlchemistTypes.PORTRAIT_FULL_CARD_SMALL) {
        PortraitFullCardSmallComponent()
    }
    component(AlchemistTypes.PORTRAIT_FULL_CARD_LARGE) {
        PortraitFullCardLargeComponent()
    }
    // The key NEW_PORTRAIT_CARD carries no size in its name, yet it constructs
    // NewPortraitCardSmallComponent. No large counterpart is registered for it in this module.
    component(AlchemistTypes.NEW_PORTRAIT_CARD) {
        NewPortraitCardSmallComponent()
    }
    component(AlchemistTypes.SEE_ALL_CARD) {
        SeeAllCardComponent()
    }
    component(AlchemistTypes.MESSAGE_BOX) {
        MessageBoxComponent()
    }
    // Referenced as SING_LINE_GROUP, the name under which AlchemistTypes declares it. It
    // constructs SingleLineGroupComponent, a class separate from the one built for the GROUP entry
    // below.
    component(AlchemistTypes.SING_LINE_GROUP) {
        SingleLineGroupComponent()
    }
    component(AlchemistTypes.GROUP) {
        GroupComponent()
    }
    component(AlchemistTypes.CHIP) {
        ChipComponent()
    }
    component(AlchemistTypes.CHIP_COUNTER) {
        ChipCounterComponent()
    }
    component(AlchemistTypes.WIDGET_CARD) {
        WidgetCardComponent()
    }
    // WIDGET_CARD_LARGE reuses WidgetCardComponent. This is the third place in the module where
    // two keys share one class, after the carousel and swimlane pairs.
    component(AlchemistTypes.WIDGET_CARD_LARGE) {
        WidgetCardComponent()
    }
    component(AlchemistTypes.SMALL_HEADER) {
        SmallHeaderComponent()
    }
    component(AlchemistTypes.LOGO) {
        LogoComponent()
    }
    component(AlchemistTypes.IMAGE) {
        ImageComponent()
    }
    // From here through BODY_S_REGULAR_ST, each text-style key maps to its own class. The LIGHT,
    // DEAL and ST keys point to classes in subpackages of their base style, not to the base class
    // itself.
    component(AlchemistTypes.TITLE_S) {
        TitleSmallComponent()
    }
    component(AlchemistTypes.SUBTITLE_S) {
        SubtitleSmallComponent()
    }
    component(AlchemistTypes.BODY_S_REGULAR) {
        BodySmallRegularComponent()
    }
    component(AlchemistTypes.BODY_S_REGULAR_LIGHT) {
        BodySmallRegularLightComponent()
    }
    component(AlchemistTypes.SECTION_SUBTITLE) {
        SectionSubtitleComponent()
    }
    component(AlchemistTypes.BODY_L_BOLD) {
        BodyLargeBoldComponent()
    }
    component(AlchemistTypes.BODY_L_BOLD_DEAL) {
        BodyLargeBoldDealComponent()
    }
    component(AlchemistTypes.BODY_S_REGULAR_ST) {
        BodySmallRegularStrikeComponent()
    }
    component(AlchemistTypes.IMAGE_AVATAR_WIDGET) {
        ImageAvatarWidgetComponent()
    }
    component(AlchemistTypes.MARGIN_LESS_IMAGE) {
        MarginLessImageComponent()
    }
    // SPACE_LARGE is the last entry. A new component type needs its own entry in this block;
    // otherwise a lookup for its key finds no definition in this module.
    component(AlchemistTypes.SPACE_LARGE) {
        SpaceLargeComponent()
    }
}

/**
 * Returns the same Module object on every call instead of building a new one, so every caller
 * receives the identical set of definitions declared above.
 */
public fun getComponentDefinitionModule(): Module {
    return componentDefinitionModule
}
