/*
 * Gives each UI component a small factory function, so a screen can build a view and configure it
 * in one expression. Each function passes the container and the attachToRoot flag unchanged to the
 * component's constructor. It then runs the optional builder lambda through apply, with the new
 * view as the receiver, and returns that same view. The builder runs only after the constructor
 * returns, so anything it sets acts on a fully built view. The functions are internal, so only
 * code in the same module can call them, and none of them keeps state between calls.
 */
package com.renretix.alchemist.ui

import android.view.ViewGroup
import com.renretix.alchemist.ui.component.bodyextralargebold.BodyExtraLargeBoldView
import com.renretix.alchemist.ui.component.bodymediumbold.BodyMediumBoldView
import com.renretix.alchemist.ui.component.bodymediumbold.BodyMediumSmallBoldView
import com.renretix.alchemist.ui.component.bodymediumregular.BodyMediumRegularView
import com.renretix.alchemist.ui.component.bodysmallbold.BodySmallBoldLightView
import com.renretix.alchemist.ui.component.bodysmallbold.BodySmallBoldView
import com.renretix.alchemist.ui.component.bodysmallregular.BodySmallRegularOneLineView
import com.renretix.alchemist.ui.component.bodysmallregular.strike.BodySmallRegularStrikeDarkView
import com.renretix.alchemist.ui.component.bodysmallregular.strike.BodySmallRegularStrikeLightView
import com.renretix.alchemist.ui.component.button.large.LargeImageButtonView
import com.renretix.alchemist.ui.component.card.Card
import com.renretix.alchemist.ui.component.card.CardNew
import com.renretix.alchemist.ui.component.group.GroupView
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.alchemist.ui.component.card.portrait.full.large.PortraitFullCardLargeView
import com.renretix.alchemist.ui.component.card.portrait.full.small.PortraitFullCardSmallView
import com.renretix.alchemist.ui.component.card.portrait.new_.NewPortraitCardView
import com.renretix.alchemist.ui.component.card.portrait.seeall.SeeAllCardView
import com.renretix.alchemist.ui.component.card.portrait.standard.large.PortraitCardLargeView
import com.renretix.alchemist.ui.component.card.portrait.standard.small.PortraitCardSmallView
import com.renretix.alchemist.ui.component.card.small.ImageButtonView
import com.renretix.alchemist.ui.component.image.GenericImageView
import com.renretix.alchemist.ui.component.image.ImageAvatar
import com.renretix.alchemist.ui.component.image.ImageAvatarGray
import com.renretix.alchemist.ui.component.image.avatarwidget.ImageAvatarWidgetView
import com.renretix.alchemist.ui.component.image.smallAvatar.ImageAvatarSmall
import com.renretix.alchemist.ui.component.imagelink.ImageLinkView
import com.renretix.alchemist.ui.component.imagelink.marginlessimage.MarginLessImageButtonView
import com.renretix.alchemist.ui.component.logo.LogoView
import com.renretix.alchemist.ui.component.messagebox.MessageBoxView
import com.renretix.alchemist.ui.component.smallheader.SmallHeaderView
import com.renretix.alchemist.ui.component.space.SpaceLargeView
import com.renretix.alchemist.ui.component.subtitlesmall.SubtitleSmallView
import com.renretix.alchemist.ui.component.titlesmall.TitleSmallView

/**
 * With the defaults, bodyExtraLargeBoldView(parent) builds the view with attachToRoot false and an
 * empty builder, so the result is the constructor's output with nothing changed afterwards.
 */
internal fun bodyExtraLargeBoldView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodyExtraLargeBoldView.() -> Unit = {}) =
    BodyExtraLargeBoldView(container, attachToRoot).apply(builder)

internal fun bodyMediumBoldView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodyMediumBoldView.() -> Unit = {}) =
    BodyMediumBoldView(container, attachToRoot).apply(builder)

internal fun bodyMediumRegularView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodyMediumRegularView.() -> Unit = {}) =
    BodyMediumRegularView(container, attachToRoot).apply(builder)

/**
 * The builder receiver is BodyMediumSmallBoldView, which is a different type from the
 * BodyMediumBoldView used above, so a lambda written for one cannot be passed to the other.
 */
internal fun bodyMediumSmallBoldView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodyMediumSmallBoldView.() -> Unit = {}) =
    BodyMediumSmallBoldView(container, attachToRoot).apply(builder)

internal fun bodySmallBoldLightView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodySmallBoldLightView.() -> Unit = {}) =
    BodySmallBoldLightView(container, attachToRoot).apply(builder)

internal fun bodySmallBoldView(container: ViewGroup, attachToRoot: Boolean = false, builder: BodySmallBoldView.() -> Unit = {}) =
    BodySmallBoldView(container, attachToRoot).apply(builder)

/**
 * This follows the same pattern as the one-line builders above; the parameters are only split
 * across lines, and attachToRoot still defaults to false.
 */
internal fun bodySmallRegularStrikeDarkView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: BodySmallRegularStrikeDarkView.() -> Unit = {}
) =
    BodySmallRegularStrikeDarkView(container, attachToRoot).apply(builder)

internal fun bodySmallRegularStrikeLightView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: BodySmallRegularStrikeLightView.() -> Unit = {}
) =
    BodySmallRegularStrikeLightView(container, attachToRoot).apply(builder)

/**
 * Despite the shorter name, this builds the one-line variant, BodySmallRegularOneLineView, and the
 * builder lambda sees that type as its receiver.
 */
internal fun bodySmallRegularView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: BodySmallRegularOneLineView.() -> Unit = {}
) =
    BodySmallRegularOneLineView(container, attachToRoot).apply(builder)

/**
 * card and cardNew build two separate types, Card and CardNew, so each builder lambda can
 * configure only the members of its own receiver type.
 */
internal fun card(container: ViewGroup, attachToRoot: Boolean = false, builder: Card.() -> Unit = {}) =
    Card(container, attachToRoot).apply(builder)

internal fun cardNew(container: ViewGroup, attachToRoot: Boolean = false, builder: CardNew.() -> Unit = {}) =
    CardNew(container, attachToRoot).apply(builder)

internal fun groupView(container: ViewGroup, attachToRoot: Boolean = false, builder: GroupView.() -> Unit = {}) =
    GroupView(container, attachToRoot).apply(builder)

/**
 * Unlike most functions here, image gives attachToRoot no default, so every caller must choose it.
 * The same holds for imageButton, imageLink, largeImageButton, logo, marginLessImageButton,
 * smallHeaderView and spaceLargeView.
 */
internal fun image(container: ViewGroup, attachToRoot: Boolean, builder: GenericImageView.() -> Unit = {}) =
    GenericImageView(container, attachToRoot).apply(builder)

internal fun imageAvatar(container: ViewGroup, attachToRoot: Boolean = false, builder: ImageAvatar.() -> Unit = {}) =
    ImageAvatar(container, attachToRoot).apply(builder)

internal fun imageAvatarGray(container: ViewGroup, attachToRoot: Boolean = false, builder: ImageAvatarGray.() -> Unit = {}) =
    ImageAvatarGray(container, attachToRoot).apply(builder)

internal fun imageAvatarSmall(container: ViewGroup, attachToRoot: Boolean = false, builder: ImageAvatarSmall.() -> Unit = {}) =
    ImageAvatarSmall(container, attachToRoot).apply(builder)

/**
 * The result type is inferred from the expression, so callers get the concrete
 * ImageAvatarWidgetView and can use its members after the builder has run.
 */
internal fun imageAvatarWidget(container: ViewGroup, attachToRoot: Boolean = false, builder: ImageAvatarWidgetView.() -> Unit = {}) =
    ImageAvatarWidgetView(container, attachToRoot).apply(builder)

internal fun imageButton(container: ViewGroup, attachToRoot: Boolean, builder: ImageButtonView.() -> Unit = {}) =
    ImageButtonView(container, attachToRoot).apply(builder)

internal fun imageLink(container: ViewGroup, attachToRoot: Boolean, builder: ImageLinkView.() -> Unit = {}) =
    ImageLinkView(container, attachToRoot).apply(builder)

/**
 * attachToRoot is required here as well. For example, largeImageButton(parent, false) { } builds
 * the view with the flag false and leaves it unchanged afterwards.
 */
internal fun largeImageButton(container: ViewGroup, attachToRoot: Boolean, builder: LargeImageButtonView.() -> Unit = {}) =
    LargeImageButtonView(container, attachToRoot).apply(builder)

internal fun logo(container: ViewGroup, attachToRoot: Boolean, builder: LogoView.() -> Unit = {}) =
    LogoView(container, attachToRoot).apply(builder)

internal fun marginLessImageButton(container: ViewGroup, attachToRoot: Boolean, builder: MarginLessImageButtonView.() -> Unit = {}) =
    MarginLessImageButtonView(container, attachToRoot).apply(builder)

internal fun messageBox(container: ViewGroup, attachToRoot: Boolean = false, builder: MessageBoxView.() -> Unit = {}) =
    MessageBoxView(container, attachToRoot).apply(builder)

/**
 * The return type is inferred as the concrete NewPortraitCardView, unlike the four portrait
 * builders below, which declare the base type.
 */
internal fun newPortraitCardSmall(container: ViewGroup, attachToRoot: Boolean = false, builder: NewPortraitCardView.() -> Unit = {}) =
    NewPortraitCardView(container, attachToRoot).apply(builder)

/**
 * The declared return type and the builder receiver are both the base PortraitCardView, while the
 * object built is a PortraitCardLargeView. A builder can therefore reach only base-type members,
 * and switching a call site to another portrait variant keeps the same lambda and result type.
 */
internal fun portraitCardLarge(container: ViewGroup, attachToRoot: Boolean = false, builder: PortraitCardView.() -> Unit = {}): PortraitCardView =
    PortraitCardLargeView(container, attachToRoot).apply(builder)

/**
 * This builds PortraitCardSmallView and hides it behind PortraitCardView, exactly as the large
 * variant above does, so the two calls can be swapped freely.
 */
internal fun portraitCardSmall(container: ViewGroup, attachToRoot: Boolean = false, builder: PortraitCardView.() -> Unit = {}): PortraitCardView =
    PortraitCardSmallView(container, attachToRoot).apply(builder)

/**
 * The full-card large variant is exposed through the same base type, so callers cannot reach
 * PortraitFullCardLargeView members without a cast.
 */
internal fun portraitFullCardLarge(container: ViewGroup, attachToRoot: Boolean = false, builder: PortraitCardView.() -> Unit = {}): PortraitCardView =
    PortraitFullCardLargeView(container, attachToRoot).apply(builder)

/**
 * This is the last of the four base-typed portrait builders; the object built is
 * PortraitFullCardSmallView.
 */
internal fun portraitFullCardSmall(container: ViewGroup, attachToRoot: Boolean = false, builder: PortraitCardView.() -> Unit = {}): PortraitCardView =
    PortraitFullCardSmallView(container, attachToRoot).apply(builder)

/**
 * seeAllCard is not routed through PortraitCardView; its inferred result is the concrete
 * SeeAllCardView.
 */
internal fun seeAllCard(container: ViewGroup, attachToRoot: Boolean = false, builder: SeeAllCardView.() -> Unit = {}) =
    SeeAllCardView(container, attachToRoot).apply(builder)

internal fun smallHeaderView(container: ViewGroup, attachToRoot: Boolean, builder: SmallHeaderView.() -> Unit = {}) =
    SmallHeaderView(container, attachToRoot).apply(builder)

/**
 * attachToRoot has no default here, so even a plain spacer call must state the flag, for example
 * spaceLargeView(parent, false).
 */
internal fun spaceLargeView(container: ViewGroup, attachToRoot: Boolean, builder: SpaceLargeView.() -> Unit = {}) =
    SpaceLargeView(container, attachToRoot).apply(builder)

/**
 * This defaults attachToRoot to false and returns the concrete SubtitleSmallView, after the
 * optional builder has run on it.
 */
internal fun subtitleSmallView(container: ViewGroup, attachToRoot: Boolean = false, builder: SubtitleSmallView.() -> Unit = {}) =
    SubtitleSmallView(container, attachToRoot).apply(builder)

/**
 * The final builder follows the same order as the others: construct TitleSmallView with the given
 * container and flag, apply the builder, and return the view.
 */
internal fun titleSmallView(container: ViewGroup, attachToRoot: Boolean = false, builder: TitleSmallView.() -> Unit = {}) =
    TitleSmallView(container, attachToRoot).apply(builder)
