package com.renretix.baseui.components.rendereradapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.adapters.renderer.ExtendedTypeItem
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout_summary.ui.components.modal.ModalAction

public class RendererAdapter(
    loadingFooterRenderer: LoadingFooterRenderer,
    headerRenderer: HeaderRenderer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // ViewModels and ViewRenderer registered.
    private val rendererItems = ArrayList<RendererItem<*>>()
    private val extraItems = mutableMapOf<Int, RendererItem<Any>>()
    private val types = mutableSetOf<String>()
    private val renderers = mutableListOf<ViewRenderer<Any, View>>()

    // animation delay
    private var staggeredAnimationDelaySum = 0L

    // animation on all visible items when the user scrolls
    private var animatedAllVisible = false

    // Footer ViewModel to display a loading progress item.
    private val footerItem: RendererItem<FooterItemData> = RendererItem(FooterItemData(), false)

    // First item ViewModel to display a header item.
    private val headerItem: RendererItem<HeaderUiModel> = RendererItem(HeaderUiModel(), false)

    // Items hidden during a search, restored by clearSearch().
    private val originalItems = ArrayList<RendererItem<*>>()

    // Keeps the items whose text contains the search filter.
    private var onSearch: (String, List<Any>) -> List<Any> = { filter, items ->
        items.filter {
            "$it".contains(filter, ignoreCase = true)
        }
    }

    // Receives the result of a search.
    private var afterSearch: ((List<Any>) -> Unit)? = null

    // Animation settings for all items.
    private var animateDefault: (View, Long) -> Long? = { _, _ -> null }
    private var animateStaggered = true
    private var animateRevealOnly = true

    // View attached to Recycler needed for onBindViewHolder()
    private lateinit var recyclerView: RecyclerView

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            animatedAllVisible = true
            staggeredAnimationDelaySum = 0L
        }
    }

    init {
        registerRenderer(loadingFooterRenderer)
        registerRenderer(headerRenderer)
    }

    public override fun getItemCount(): Int = rendererItems.size

    /**
     * Only notifies when the footer was loading, refreshing the last position, which is assumed to
     * hold the footer.
     */
    public fun hideLoadingFooter() {
        if (footerItem.item.loading) {
            footerItem.item.loading = false
            notifyItemChanged(rendererItems.size - 1)
        }
    }

    public fun setFooterModel(model: FooterUiModel) {
        footerItem.item.model = model
    }

    public fun setFooterModal(modal: ModalAction) {
        footerItem.item.modal = modal
    }

    public fun setFooterOnClick(onClick: (() -> Unit)?) {
        footerItem.item.onClick = onClick
    }

    /**
     * Reset the stagger delay and reveal state so the next binds animate from the start again.
     */
    public fun resetAnimations(animate: Boolean) {
        animatedAllVisible = false
        staggeredAnimationDelaySum = 0L
        footerItem.item.animate = animate
        footerItem.item.animated = false
    }

    public fun setAnimateDefault(defaultAnimation: (View, Long) -> Long?) {
        animateDefault = defaultAnimation
    }

    /**
     * A renderer whose type is already registered is ignored, which keeps renderers and types
     * aligned index for index.
     */
    public fun registerRenderer(renderer: ViewRenderer<out Any, out View>) {
        if (!types.contains(renderer.type)) {
            types.add(renderer.type)
            @Suppress("UNCHECKED_CAST")
            renderers.add(renderer as ViewRenderer<Any, View>)
        }
    }

    public fun showLoadingFooter() {
        footerItem.item.loading = true
        notifyItemChanged(rendererItems.size - 1)
    }

    public fun clearItems() {
        rendererItems.clear()
        extraItems.clear()
        notifyDataSetChanged()
    }

    // Puts the items hidden during a search back between the header and the footer.
    public fun clearSearch() {
        if (originalItems.isNotEmpty()) {
            rendererItems.clear()
            rendererItems.add(headerItem)
            originalItems.forEach { it.markAnimated() }
            rendererItems.addAll(originalItems)
            rendererItems.add(footerItem)
            originalItems.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces everything, including any saved search results and extra items, and always ends the
     * list with the footer. The header is not added here; only clearSearch() puts it back.
     */
    public fun setItems(items: ArrayList<Any>, animateFooter: Boolean, animate: Boolean) {
        originalItems.clear()
        this.rendererItems.clear()
        extraItems.clear()
        this.rendererItems.addAll(wrapItems(items, animate))
        this.rendererItems.add(footerItem)
        // The footer's animate flag comes from animateFooter, not animate.
        resetAnimations(animateFooter)
        notifyDataSetChanged()
    }

    /**
     * Replaces the list with [items] (without animation), the footer showing its loader while the
     * list has [hasMorePages] to fetch.
     */
    public fun submitItems(items: List<Any>, hasMorePages: Boolean) {
        setItems(ArrayList(items), false, false)
        footerItem.item.loading = hasMorePages
    }

    /**
     * The insert position is one before the current end, the slot taken by the footer. For 5
     * items, position is 4 and the insert notification starts at 4. The footer is removed, so
     * the present items are followed by the new items, with no footer.
     */
    public fun addItemsWithoutFooter(list: List<Any>) {
        clearSearch()
        if (rendererItems.lastOrNull() === footerItem) {
            rendererItems.removeAt(rendererItems.size - 1)
            notifyItemRemoved(rendererItems.size)
        }
        val position = rendererItems.size
        insertItems(position, list)
        resetAnimations(false)
        notifyItemRangeInserted(position, rendererItems.size - position)
    }

    /**
     * Same as addItemsWithoutFooter but ends with the footer. For 4 old items, the footer and 3
     * new ones, position is 4 and 3 entries are notified as inserted before the footer.
     */
    public fun addItems(items: ArrayList<Any>, animate: Boolean) {
        clearSearch()
        val oldSize = this.rendererItems.size
        if (this.rendererItems.lastOrNull() === footerItem) this.rendererItems.removeAt(oldSize - 1)
        val position = this.rendererItems.size
        insertItems(position, items)
        this.rendererItems.add(footerItem)
        resetAnimations(animate)
        notifyItemRangeInserted(position, this.rendererItems.size - oldSize)
    }

    public fun insertItems(position: Int, list: List<Any>) {
        rendererItems.addAll(wrapItems(list, false))
        // Extra items are put back at their keyed positions; a key beyond the current size throws
        // IndexOutOfBoundsException.
        extraItems.forEach { rendererItems.add(it.key, it.value) }
        rendererItems.forEachIndexed { index, renderItem ->
            if (index >= position) {
                renderItem.markAnimated()
            }
        }
    }

    /**
     * A fresh list is returned each time, so callers may add to it without touching the adapter's
     * items.
     */
    public fun wrapItems(list: List<Any>, animate: Boolean): ArrayList<RendererItem<Any>> {
        return ArrayList(list.map { RendererItem(it, animate) })
    }

    /**
     * A view type is the renderer's index in registration order. The class name is checked before
     * the extended type, and an item matching neither throws. A null item throws
     * NullPointerException.
     */
    public fun findRendererIndex(position: Int, classType: String?, extendedType: String?): Int {
        val classType = classType ?: rendererItems[position].item!!.let {
            it::class.qualifiedName ?: throw RuntimeException("Could not obtain qualifiedName from ViewModel KClass.")
        }
        val extendedType = extendedType ?: (rendererItems[position].item!! as? ExtendedTypeItem)?.extendedType
        return when {
            // Set order is insertion order, so this index is also the index into renderers,
            // because both are added together in registerRenderer.
            classType in types -> types.indexOf(classType)
            extendedType != null && extendedType in types -> types.indexOf(extendedType)
            else -> throw RuntimeException("No ViewRenderer registered for item type: $classType/$extendedType")
        }
    }

    /**
     * Needs a LayoutManager because onBindViewHolder uses it to test visibility. Any scroll state
     * change stops reveal-only animation and restarts the stagger delay at 0.
     */
    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            throw RuntimeException("LayoutManager needs to be set before attaching RendererAdapter to RecyclerView.")
        }

        recyclerView.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
    }

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = renderers[viewType].createView(parent)
        return RendererViewHolder(view)
    }

    public override fun getItemViewType(position: Int): Int {
        return findRendererIndex(position, null, null)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val classType = rendererItems[position].item!!.let {
            it::class.qualifiedName ?: throw RuntimeException("Could not obtain qualifiedName from ViewModel KClass.")
        }
        val extendedType = (rendererItems[position].item!! as? ExtendedTypeItem)?.extendedType
        val renderer = renderers.getOrNull(findRendererIndex(position, classType, extendedType))
            ?: throw RuntimeException("No ViewRenderer registered for item type: $classType/$extendedType")

        @Suppress("UNCHECKED_CAST")
        val item = rendererItems[position] as RendererItem<Any>
        val itemView = holder.itemView
        renderer.render(itemView, item.item, position)

        // Items not set to animate, and, in reveal-only mode, every bind after a scroll or an
        // off-screen bind, are rendered without animation.
        if (!item.animate || (animateRevealOnly && animatedAllVisible)) {
            return
        }

        item.markAnimated()

        // Animate View
        val lm = recyclerView.layoutManager ?: throw RuntimeException("RecyclerView LayoutManager can't be null.")
        // The visibility checks expect RecyclerView.LayoutParams, so other params are wrapped and
        // a missing set is replaced first.
        var itemLayoutParams = itemView.layoutParams ?: recyclerView.layoutParams ?: RecyclerView.LayoutParams(itemView.context, null)
        if (itemLayoutParams !is RecyclerView.LayoutParams) {
            itemLayoutParams = RecyclerView.LayoutParams(itemLayoutParams)
        }
        itemView.layoutParams = itemLayoutParams

        if (lm.isViewPartiallyVisible(itemView, true, false) || lm.isViewPartiallyVisible(itemView, false, false)) {
            // Delays add up across visible binds: three items whose animations each return 100
            // start at 0, 100 and 200. A null return from animateDefault counts as 0.
            val delay = if (item.skipDelay) 0L else staggeredAnimationDelaySum
            val animationDelay = animateDefault(itemView, delay) ?: 0L
            if (animateStaggered) {
                staggeredAnimationDelaySum += animationDelay
            }
        } else {
            // An item bound off-screen ends the initial reveal. Without reveal-only mode it
            // restarts the stagger delay at 0 instead.
            if (animateRevealOnly) {
                animatedAllVisible = true
            } else {
                staggeredAnimationDelaySum = 0L
            }
        }
    }

    // The older list form that the legacy screens call: renderers are added and removed by name,
    // models are set, added, updated, reloaded and removed as plain lists, and the footer row shows
    // only while a page is loading or more pages remain.

    /** The models in the list, without the header and footer rows. */
    public val items: List<Any>
        get() = rendererItems.filter { it !== footerItem && it !== headerItem }.map { it.item!! }

    public fun addRenderer(renderer: ViewRenderer<out Any, out View>) {
        registerRenderer(renderer)
    }

    public fun addRenderers(renderers: List<ViewRenderer<*, *>>) {
        renderers.forEach { registerRenderer(it) }
    }

    /** Drops [renderer] with its view type; the list is redrawn, as the other view types shift. */
    public fun removeRenderer(renderer: ViewRenderer<out Any, out View>) {
        val index = types.indexOf(renderer.type)
        if (index != INDEX_NO_SET) {
            types.remove(renderer.type)
            renderers.removeAt(index)
            notifyDataSetChanged()
        }
    }

    public fun clear() {
        originalItems.clear()
        clearItems()
    }

    /** Sets what the paging footer asks for the next page. */
    public fun onLoadMore(loadMore: () -> Unit) {
        footerModel().loadMore = loadMore
    }

    public fun onGetPagingLayout(layout: () -> Int) {
        footerModel().getPagingLayout = layout
    }

    public fun onGetErrorLayout(layout: () -> Int) {
        footerModel().getErrorLayout = layout
    }

    private fun footerModel(): FooterUiModel = footerItem.item.model ?: FooterUiModel().also { footerItem.item.model = it }

    /**
     * Replaces the models ([preventClear] adds them after the present ones instead). With
     * [hasMoreItems] the list ends with the paging footer, which asks [onLoadMore] for the next
     * page once it is drawn. The models animate in when [animated] and not
     * [setToNotAnimateInitially]. Without [notifyDataSetChanged] the list is told of nothing unless
     * [forcesItemsChanged] redraws its rows.
     */
    public fun setItems(
        items: List<Any>,
        hasMoreItems: Boolean = false,
        animated: Boolean = false,
        setToNotAnimateInitially: Boolean = false,
        preventClear: Boolean = false,
        notifyDataSetChanged: Boolean = true,
        forcesItemsChanged: Boolean = false,
    ) {
        val models = if (preventClear) this.items + items else items
        originalItems.clear()
        extraItems.clear()
        rendererItems.clear()
        rendererItems.addAll(wrapItems(models, animated && !setToNotAnimateInitially))
        val footer = footerItem.item.model
        if (hasMoreItems && footer != null) {
            footer.pagingEnabled = true
            footer.loadingMoreItems = false
            footer.showError = false
            rendererItems.add(footerItem)
        }
        if (notifyDataSetChanged) {
            notifyDataSetChanged()
        } else if (forcesItemsChanged) {
            notifyItemRangeChanged(0, rendererItems.size)
        }
    }

    /**
     * Adds [models] after the present ones, or before them with [shouldAddToTop]; with
     * [cleanObject] a present model equal to a new one is dropped first, so it is not shown twice.
     * [showLoading] ends the list with the loading footer. With [withRendererAsync] the list hears
     * of the new rows on its next frame; without [notifyChange], not at all.
     */
    public fun addItems(
        models: List<Any>,
        showLoading: Boolean = false,
        shouldAddToTop: Boolean = false,
        withRendererAsync: Boolean = false,
        cleanObject: Boolean = false,
        notifyChange: Boolean = true,
    ) {
        val present = if (cleanObject) this.items.filterNot { it in models } else this.items
        val position = if (shouldAddToTop) 0 else present.size
        rendererItems.clear()
        rendererItems.addAll(wrapItems(present, false))
        rendererItems.addAll(position, wrapItems(models, false))
        footerItem.item.loading = showLoading
        if (showLoading) rendererItems.add(footerItem)
        if (notifyChange) {
            if (withRendererAsync && ::recyclerView.isInitialized) {
                recyclerView.post { notifyDataSetChanged() }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Puts [models] in the place of the present ones, position for position, keeping the rows
     * beyond them; [cleanObject] drops the present ones instead. The list is told only with
     * [notifyChange].
     */
    public fun updateItems(models: List<Any>, cleanObject: Boolean = false, notifyChange: Boolean = false) {
        val present = this.items
        val updated = if (cleanObject) models else models + present.drop(models.size)
        rendererItems.clear()
        rendererItems.addAll(wrapItems(updated, false))
        if (notifyChange) notifyDataSetChanged()
    }

    /** Redraws the rows whose model [predicate] picks. */
    public fun reload(predicate: (Any) -> Boolean) {
        rendererItems.forEachIndexed { position, item ->
            if (item !== footerItem && item !== headerItem && predicate(item.item!!)) notifyItemChanged(position)
        }
    }

    /** Removes the rows whose model [predicate] picks. */
    public fun removeAnyItems(predicate: (Any) -> Boolean) {
        for (position in rendererItems.indices.reversed()) {
            val item = rendererItems[position]
            if (item !== footerItem && item !== headerItem && predicate(item.item!!)) {
                rendererItems.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    public companion object {
        private const val INDEX_NO_SET = -1
    }
}
