/*
 * Gives each of five view types a builder function. Each function constructs the view from a
 * parent container and an attachToRoot flag, runs the caller's receiver lambda on the new instance
 * to configure it, and returns that same instance. Whether the view is attached to the container
 * is left to each view's constructor.
 */
package com.renretix.shoplist.alchemist.ui

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.ui.component.card.Card
import com.renretix.alchemist.ui.component.card.small.ImageButtonView
import com.renretix.shoplist.alchemist.ui.component.image.ImageAvatar
import com.renretix.shoplist.alchemist.ui.component.messagebox.MessageBoxView
import com.renretix.shoplist.alchemist.ui.component.section.SectionTitleView

public fun sectionView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: SectionTitleView.() -> Unit = {}
): SectionTitleView {
    val view = SectionTitleView(container, attachToRoot)
    // The lambda runs only after construction finishes, so configuration code sees a built view.
    // The default empty lambda returns the view unchanged.
    builder.invoke(view)
    return view
}

/**
 * Unlike the other builders, attachToRoot has no default here, so every caller must pass it
 * explicitly.
 */
public fun imageButton(
    container: ViewGroup,
    attachToRoot: Boolean,
    builder: ImageButtonView.() -> Unit = {}
): ImageButtonView {
    val view = ImageButtonView(container, attachToRoot)
    builder.invoke(view)
    return view
}

public fun card(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: Card.() -> Unit = {}
): Card {
    val card = Card(container, attachToRoot)
    // The card is returned even if the builder lambda set nothing on it.
    builder.invoke(card)
    return card
}

public fun imageAvatar(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: ImageAvatar.() -> Unit = {}
): ImageAvatar {
    val avatar = ImageAvatar(container, attachToRoot)
    // The avatar passed to the lambda is the same object that is returned, so changes made inside
    // the lambda are visible to the caller.
    builder.invoke(avatar)
    return avatar
}

public fun messageBox(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: MessageBoxView.() -> Unit = {}
): MessageBoxView {
    val view = MessageBoxView(container, attachToRoot)
    builder.invoke(view)
    return view
}
