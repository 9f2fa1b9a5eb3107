package com.renretix.userorders.oldversion.adapter;

import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.userorders.oldversion.adapter.viewmodels.ConfirmedOrderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.OrdersHeaderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.PendingOrderViewModel;

/**
 * Binds each order view model to its holder. The confirmed item is the one case that first records
 * its adapter position on the model.
 */
public class OrdersBinder {
    public void bindConfirmedHeader(PagedViewHolder holder, OrdersHeaderViewModel model) {
        holder.bindView(model);
    }

    public void bindConfirmedItem(PagedViewHolder holder, ConfirmedOrderViewModel model, int position) {
        // The position is stored on the model before bindView, so the holder can read it while
        // binding.
        model.setPosition(position);
        holder.bindView(model);
    }

    public void bindPendingHeader(PagedViewHolder holder, OrdersHeaderViewModel model) {
        holder.bindView(model);
    }

    public void bindPendingItem(PagedViewHolder holder, PendingOrderViewModel model) {
        holder.bindView(model);
    }
}
