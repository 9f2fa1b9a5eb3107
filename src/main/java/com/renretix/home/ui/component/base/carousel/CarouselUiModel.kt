/*
 * Adds a subtitle, title button, item list and extra payload to the base carousel model, which
 * keeps the title. Each add or with method changes this instance and returns it, so calls can
 * chain. The return type is this class, so subclass members can't be reached mid-chain without a
 * cast.
 */
package com.renretix.home.ui.component.base.carousel

import com.renretix.models.extensions.empty

abstract class CarouselUiModel<D, E>(
    title: String = String.empty(),
    subtitle: String = String.empty(),
    withTitleButton: Boolean = false,
    textButton: String = String.empty(),
    data: MutableList<D> = arrayListOf(),
    extra: E? = null,
) : com.renretix.baseui.views.carousel.CarouselUiModel<D, E>(title) {
    var subtitle: String = subtitle
    var withTitleButton: Boolean = withTitleButton
    var textButton: String = textButton
    /**
     * Each instance gets its own new list by default. addData swaps in the caller's list itself,
     * so it is shared, not copied.
     */
    var data: MutableList<D> = data
    var extra: E? = extra
    fun addTitle(title: String): CarouselUiModel<D, E> {
        this.title = title
        return this
    }
    fun addData(data: MutableList<D>): CarouselUiModel<D, E> {
        this.data = data
        return this
    }

    fun addTextButton(textButton: String): CarouselUiModel<D, E> {
        this.textButton = textButton
        return this
    }

    fun withTitleButton(with: Boolean): CarouselUiModel<D, E> {
        withTitleButton = with
        return this
    }

    /**
     * Appends to whatever list is current, including one passed in through addData.
     */
    fun addItem(item: D): CarouselUiModel<D, E> {
        data.add(item)
        return this
    }

    fun addExtra(extra: E?): CarouselUiModel<D, E> {
        this.extra = extra
        return this
    }
}
