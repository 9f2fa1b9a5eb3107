/*
 * Paged list entry for a header row. The caller picks its view type, and a flag marks whether this
 * is the first such header.
 */
package com.renretix.userorders.oldversion.adapter.viewmodels;

import com.renretix.baseui.deprecated.pager.PagedViewModel;

public class OrdersHeaderViewModel extends PagedViewModel {

    private boolean firstItem;
    private int type;

    public OrdersHeaderViewModel(int type, boolean firstItem) {
        this.type = type;
        this.firstItem = firstItem;
    }

    @Override
    public int getViewType() {
        return type;
    }

    public boolean isFirstItem() {
        return firstItem;
    }
}
