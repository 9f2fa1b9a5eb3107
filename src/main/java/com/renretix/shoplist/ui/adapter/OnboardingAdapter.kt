/*
 * Shows a list of Vertical items in a RecyclerView, each drawn and bound by OnboardingViewHolder.
 * setData must run before the RecyclerView asks for the item count or for views, because verticals
 * and onClick are lateinit. The image URL provider and the inflater are fetched from Koin on first
 * use.
 */
package com.renretix.shoplist.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.network.Vertical
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.ui.adapter.viewholder.OnboardingViewHolder
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Recycler Adapter for the onboarding screen.
 */
class OnboardingAdapter @Inject constructor() : RecyclerView.Adapter<OnboardingViewHolder>(), PeyaKoinComponent {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first get happens on whichever thread
     * first creates a view holder.
     */
    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ImageUrlProvider>()
    }
    private val layoutInflaterHelper: LayoutInflaterHelper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LayoutInflaterHelper>()
    }
    var layout: Int = 0
    lateinit var onClick: (Vertical) -> Unit
    lateinit var verticals: List<Vertical>

    override fun getItemCount(): Int {
        // Reading verticals before setData throws UninitializedPropertyAccessException, and an
        // empty list gives 0.
        return if (verticals.isNotEmpty()) verticals.size else 0
    }

    /**
     * Does not call notifyDataSetChanged, so a caller refreshing an attached adapter must notify
     * it separately.
     */
    fun setData(verticals: List<Vertical>, layout: Int, onClick: (Vertical) -> Unit) {
        this.verticals = verticals
        this.onClick = onClick
        this.layout = layout
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(verticals[position])
    }

    /**
     * Every holder gets the same onClick and inflates the layout set at creation time, so a later
     * layout change only affects holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder = OnboardingViewHolder(
        layoutInflaterHelper.inflate(layout, parent, false),
        imageUrlProvider,
        onClick
    )
}
