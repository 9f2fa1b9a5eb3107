/*
 * Binds a selector item into a row. A click passes the item's deeplink to the listener, and the
 * title is cut with a trailing ellipsis when it overflows. Glide loads an icon URL that the
 * provider builds from the item's image URL and a pixel width. The provider is resolved lazily
 * from the global Koin container.
 */
package com.renretix.vouchers.delivery.multivertical

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import android.text.TextUtils
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.SelectorItem
import com.renretix.vouchers.databinding.RowSelectorBinding
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.Koin
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.component.KoinComponent

/**
 * View holder for a vertical selector row.
 */
class SelectorViewHolder(private val rowSelectorBinding: RowSelectorBinding): RecyclerView.ViewHolder(rowSelectorBinding.root), KoinComponent {

    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageUrlProvider>() }

    internal fun bind(listener: SelectorClickListener, selectorItem: SelectorItem) {
        rowSelectorBinding.root.setOnClickListener { listener.onClicked(selectorItem.deeplink) }

        rowSelectorBinding.name.text = selectorItem.title
        rowSelectorBinding.name.ellipsize = TextUtils.TruncateAt.END

        // ICON_SIZE of 80 dp is converted to pixels, so the requested image width follows the
        // screen density.
        Glide.with(rowSelectorBinding.root.context)
            .load(imageUrlProvider.getDHGenericWithWidth(selectorItem.imageUrl, UiUtils.mapDpToPx(ICON_SIZE)))
            .into(rowSelectorBinding.icon)
    }

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    companion object {
        private const val ICON_SIZE = 80
    }
}
