package com.renretix.productlist.view.component

import android.view.ViewGroup

import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.extensions.from
import com.renretix.productlist.view.component.base.BaseProductComponent
import com.renretix.productlist.view.component.base.BaseProductView
import com.renretix.productlist.view.component.view.ProductDefaultItemView
import com.renretix.productlist.view.component.view.ProductGridItemView
import com.renretix.productlist.view.component.view.ProductListItemView
import com.renretix.productlist.view.component.view.SectionView
import com.renretix.productlist.view.uimodels.BaseItemUiModel

/**
 * A component that renders different product list row views
 * (grid, photo-list, default list), headers and sections, depending on the given [TypeOfCard].
 *
 * It delegates rendering to the appropriate [BaseProductView] implementation
 * determined by [viewType].
 *
 * @param viewType the type of card identifier used to decide which view to display
 * @param container the parent [ViewGroup] that will contain this component’s view
 * @param attachToRoot whether to attach the generated view to the container immediately
 */
internal class ProductComponent(
    viewType: Int,
    container: ViewGroup,
    attachToRoot: Boolean = true
) : BaseProductComponent<BaseItemUiModel>(container, attachToRoot) {

    /**
     * Derived before initComponent() runs so that viewFactory can pick the matching view.
     */
    private val type: TypeOfCard = TypeOfCard.from(viewType)

    /**
     * Must follow the type initialiser; moving it above would make viewFactory read an
     * uninitialised type.
     */
    init {
        initComponent()
    }

    /**
     * Creates the correct [BaseProductView] instance depending on [type].
     *
     * @param container the parent container for the created view
     * @param attachToRoot whether to attach the created view to the container
     */
    private fun viewFactory(container: ViewGroup, attachToRoot: Boolean): BaseProductView<BaseItemUiModel> = when (type) {
        // The when is exhaustive over TypeOfCard, so a new card type needs a branch here before it
        // compiles.
        TypeOfCard.GRID -> ProductGridItemView.from(container, attachToRoot)
        TypeOfCard.PHOTO_LIST -> ProductListItemView.from(container, attachToRoot)
        TypeOfCard.LIST -> ProductDefaultItemView.from(container, attachToRoot)
        // Headers and sections share one view implementation.
        TypeOfCard.HEADER, TypeOfCard.SECTION -> SectionView.from(container, attachToRoot)
    } as BaseProductView<BaseItemUiModel>

    /**
     * Cast is needed because the base view is untyped here; getView always returns a
     * BaseProductView, so it holds.
     */
    override fun addInteraction(onInteraction: (BaseItemUiModel) -> Unit) {
        (view as BaseProductView<BaseItemUiModel>).addInteraction(onInteraction)
    }

    /**
     * Called by the base component to build its view, which is why type must already be set.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): BaseProductView<BaseItemUiModel> = viewFactory(container, attachToRoot)

    /**
     * Delegates rendering to whichever view the factory created for this card type.
     */
    override fun renderer(data: BaseItemUiModel) {
        (view as BaseProductView<BaseItemUiModel>).renderer(data)
    }
}
