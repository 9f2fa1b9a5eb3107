/*
 * Shows the combined orders list in a RecyclerView built on the deprecated paged adapter.
 * OrdersConverter produces the view models, which come in through initAdapter or updateItems. For
 * each of the four view types defined in ViewType, creating a holder is delegated to OrdersCreator
 * and binding to OrdersBinder. Any other type, such as the paging cell, is handled by
 * PagedAdapter. The order callback given to initAdapter is only handed to confirmed-order holders
 * when they are created.
 */
package com.renretix.userorders.oldversion.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedAdapter;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.baseui.deprecated.pager.PagingCallback;
import com.renretix.userorders.oldversion.adapter.viewmodels.ConfirmedOrderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.OrdersHeaderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.PendingOrderViewModel;
import com.renretix.userorders.oldversion.callbacks.OrderItemCallback;

import java.util.List;

public class OrdersAdapter extends PagedAdapter<PagedViewHolder, PagedViewModel> {
    /**
     * Builds holders for the four order view types.
     */
    private OrdersCreator creator;
    /**
     * Binds order view models to holders; only confirmed items also receive their position.
     */
    private OrdersBinder binder;
    /**
     * Null until initAdapter runs, so confirmed holders created before that would get a null
     * callback.
     */
    private OrderItemCallback itemCallback;

    public OrdersAdapter(OrdersCreator creator, OrdersBinder binder) {
        this.creator = creator;
        this.binder = binder;
    }

    @Override
    public PagedViewModel getItem(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items and paging callback go to the base adapter first; the item callback is kept for
     * confirmed-item holders created later.
     */
    public void initAdapter(List<PagedViewModel> pagedViewModelList, OrderItemCallback cb, PagingCallback callback) {
        super.initItems(pagedViewModelList, callback);
        itemCallback = cb;
    }

    @Override
    public void updateItems(List<PagedViewModel> itemsList) {
        super.updateItems(itemsList);
    }

    @Override
    public void onBindViewHolder(@NonNull PagedViewHolder holder, int position) {
        // Positions at or past the current item count are left unbound.
        if (items.size() > position) {
            int itemViewType = getItemViewType(position);
            // The view type selects both the cast of the view model and the binder method. A type
            // outside the four order types falls back to the base adapter's binding.
            switch (itemViewType) {
                case ViewType.PENDING_ITEM:
                    PendingOrderViewModel pendingOrderViewModel = (PendingOrderViewModel) items.get(position);
                    binder.bindPendingItem(holder, pendingOrderViewModel);
                    break;
                case ViewType.PENDING_HEADER:
                    OrdersHeaderViewModel pendingHeaderViewModel = (OrdersHeaderViewModel) items.get(position);
                    binder.bindPendingHeader(holder, pendingHeaderViewModel);
                    break;
                case ViewType.CONFIRMED_HEADER:
                    OrdersHeaderViewModel confirmedHeaderViewModel = (OrdersHeaderViewModel) items.get(position);
                    binder.bindConfirmedHeader(holder, confirmedHeaderViewModel);
                    break;
                case ViewType.CONFIRMED_ITEM:
                    ConfirmedOrderViewModel confirmedOrderViewModel = (ConfirmedOrderViewModel) items.get(position);
                    binder.bindConfirmedItem(holder, confirmedOrderViewModel, position);
                    break;
                default:
                    super.onBindViewHolder(holder, position);
            }
        }
    }

    @NonNull
    @Override
    public PagedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PagedViewHolder viewHolder;
        // Both header types and both item types have their own creator method. Only the confirmed
        // item receives the order callback, and unknown types fall back to the base adapter.
        switch (viewType) {
            case ViewType.PENDING_ITEM:
                viewHolder = creator.createPendingItem(viewGroup);
                break;
            case ViewType.CONFIRMED_ITEM:
                viewHolder = creator.createConfirmedItem(viewGroup, itemCallback);
                break;
            case ViewType.PENDING_HEADER:
                viewHolder = creator.createPendingHeader(viewGroup);
                break;
            case ViewType.CONFIRMED_HEADER:
                viewHolder = creator.createConfirmedHeader(viewGroup);
                break;
            default:
                viewHolder = super.onCreateViewHolder(viewGroup, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    protected int getPagingCell() {
        return R.layout.row_paging_double;
    }

    /**
     * View type ids for the four order rows. They are distinct, so the base adapter's own types go
     * to the default branches.
     */
    public static class ViewType {
        public static final int PENDING_HEADER = 20;
        public static final int CONFIRMED_HEADER = 21;
        public static final int PENDING_ITEM = 22;
        public static final int CONFIRMED_ITEM = 24;
    }
}
