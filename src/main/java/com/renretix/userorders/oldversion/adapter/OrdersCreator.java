/*
 * Inflates rows for the orders list and wraps them in the holder for each view type. Image
 * loading, fonts, shop utilities and the inflater helper are fetched from the Koin component when
 * the creator is built and shared by every holder it makes. Both header types share one layout and
 * differ only in the ViewType passed. Both order types share the orders_item_old layout.
 */
package com.renretix.userorders.oldversion.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.userorders.oldversion.adapter.viewholders.ConfirmedOrderViewHolder;
import com.renretix.userorders.oldversion.adapter.viewholders.OrdersHeaderViewHolder;
import com.renretix.userorders.oldversion.adapter.viewholders.PendingOrderViewHolder;
import com.renretix.userorders.oldversion.callbacks.OrderItemCallback;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

public class OrdersCreator {
    private final LayoutInflaterHelper layoutInflaterHelper = PeyaKoinJavaComponent.get(LayoutInflaterHelper.class);
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    private final FontsUtil fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
    private ShopUtils shopUtils = PeyaKoinJavaComponent.get(ShopUtils.class);

    public PagedViewHolder createConfirmedHeader(ViewGroup viewGroup) {
        // Inflated without attaching to the parent, as RecyclerView requires for its holders.
        View view = layoutInflaterHelper.inflate(R.layout.orders_header_item, viewGroup, false);
        // Same layout as the pending header; the view type passed here is what tells the two
        // apart.
        return new OrdersHeaderViewHolder(view, OrdersAdapter.ViewType.CONFIRMED_HEADER);
    }

    public PagedViewHolder createConfirmedItem(ViewGroup viewGroup, OrderItemCallback cb) {
        View view = layoutInflaterHelper.inflate(R.layout.orders_item_old, viewGroup, false);
        // The only holder that receives the order item callback.
        return new ConfirmedOrderViewHolder(view, imageLoader, fontsUtil, shopUtils, cb);
    }

    public PagedViewHolder createPendingHeader(ViewGroup viewGroup) {
        View view = layoutInflaterHelper.inflate(R.layout.orders_header_item, viewGroup, false);
        return new OrdersHeaderViewHolder(view, OrdersAdapter.ViewType.PENDING_HEADER);
    }

    public PagedViewHolder createPendingItem(ViewGroup viewGroup) {
        View view = layoutInflaterHelper.inflate(R.layout.orders_item_old, viewGroup, false);
        // Built like the confirmed item but without an order callback.
        return new PendingOrderViewHolder(view, imageLoader, fontsUtil, shopUtils);
    }
}
