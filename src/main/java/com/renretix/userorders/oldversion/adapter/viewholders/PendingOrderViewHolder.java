/*
 * Order row for pending orders. It keeps all the shared bindings and only hides the buttons
 * container, so pending rows show no track, repeat or review actions.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

public class PendingOrderViewHolder extends OrderViewHolder {

    public PendingOrderViewHolder(
            View itemView,
            ImageLoader imageLoader,
            FontsUtil fontsUtil,
            ShopUtils shopUtils) {
        // This constructor takes fontsUtil before shopUtils, while the parent expects them the
        // other way round, so they are swapped here.
        super(itemView, imageLoader, shopUtils, fontsUtil);
    }

    @Override
    public void bindView(Object viewModel) {
        super.bindView(viewModel);
        buttonsContainer.setVisibility(View.GONE);
    }
}
