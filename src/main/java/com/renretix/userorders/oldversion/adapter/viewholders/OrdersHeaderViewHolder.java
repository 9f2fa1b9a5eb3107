/*
 * Binds a section header of the orders list. The title comes from the type fixed at construction,
 * and the top padding from the view model's first-item flag.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.userorders.oldversion.adapter.viewmodels.OrdersHeaderViewModel;

public class OrdersHeaderViewHolder extends PagedViewHolder {

    @BindView(R.id.textViewOrdersHeader)
    protected TextView textViewOrdersHeader;

    /**
     * This is fixed per holder. Only 20 and 21 set a title; other values leave whatever text was
     * already there.
     */
    private int type;

    public OrdersHeaderViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void bindView(Object viewModel) {
        if (viewModel instanceof OrdersHeaderViewModel) {
            OrdersHeaderViewModel model = (OrdersHeaderViewModel) viewModel;
            // 20: pending orders section, 21: confirmed orders section
            switch (type) {
                case 20:
                    textViewOrdersHeader.setText(itemView.getContext().getString(R.string.my_orders_pending_order_header_text));
                    break;
                case 21:
                    textViewOrdersHeader.setText(itemView.getContext().getString(R.string.my_orders_confirmed_order_header_text));
                    break;
                default:
            }

            // Headers after the first get top spacing to separate the sections, and the first sits
            // flush. Padding is set in both branches so a recycled view does not keep the old
            // value.
            if (!model.isFirstItem()) {
                textViewOrdersHeader.setPadding(0, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.two_half_standard_size), 0, 0);
            } else {
                textViewOrdersHeader.setPadding(0, 0, 0, 0);
            }
        }
    }
}
