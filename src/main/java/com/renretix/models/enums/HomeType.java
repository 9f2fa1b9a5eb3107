/*
 * Home screen layouts, with getHomeType picking one from how many verticals and shops a
 * ShopListResult holds.
 */
package com.renretix.models.enums;

import com.renretix.home.network.SimpleVertical;
import com.renretix.models.results.ShopListResult;

import java.util.List;

public enum HomeType {
    LAUNCHER,
    VERTICAL_LIST,
    SHOP_LIST,
    CHAIN,
    EMPTY;

    public static HomeType getHomeType(final ShopListResult shopListResult) {
        // shopListResult must not be null; a null verticals list is treated like an empty one.
        final List<SimpleVertical> availableVerticals = shopListResult.getVerticals();

        if (availableVerticals == null || availableVerticals.isEmpty()) {
            if (shopListResult.getListShops() != null && !shopListResult.getListShops().isEmpty()) {
                if (shopListResult.getVerticals() != null && !shopListResult.getVerticals().isEmpty()) {
                    return SHOP_LIST;
                } else {
                    return VERTICAL_LIST;
                }
            }
        } else {
            // Exactly one vertical gives VERTICAL_LIST and two or more give LAUNCHER, whatever the
            // shop list holds.
            if (availableVerticals.size() == 1) {
                return VERTICAL_LIST;
            }

            return LAUNCHER;
        }
        // Reached only when there are no verticals and no shops.
        return EMPTY;
    }
}
