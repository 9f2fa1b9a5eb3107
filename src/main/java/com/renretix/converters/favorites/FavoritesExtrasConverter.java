/*
 * Inserts separator rows into an already converted favorites list. It first counts shops that
 * deliver to the coordinates and shops that do not, keeping the counts in fields. When clickOption
 * is true it places one header before each group that has shops; otherwise it puts one header for
 * all shops at the top.
 */
package com.renretix.converters.favorites;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.favorites.viewmodels.FavoritesSeparatorViewModel;
import com.renretix.models.models.shopping.Shop;

import java.util.List;

public class FavoritesExtrasConverter {

    private int delivers = 0;
    private int notDelivers = 0;

    /**
     * The counts are reset and recomputed on each call, so values from an earlier list never carry
     * over.
     */
    private void loadQuantityOfFavoritesDelivers(List<Shop> shopList) {
        delivers = 0;
        notDelivers = 0;
        for (Shop shop : shopList) {
            if (shop.isDeliversToCoordinates()) {
                delivers++;
            }
        }
        notDelivers = shopList.size() - delivers;
    }

    public void addHeaders(List<PagedViewModel> viewModelToTransform, List<Shop> shopList, boolean clickOption) {
        loadQuantityOfFavoritesDelivers(shopList);
        // Header positions assume one view model per shop, with delivering shops first. Example: 3
        // delivering and 2 not gives a header at 0, shopsIndex 6, and a second header at 6 - 2 =
        // 4, after the three delivering rows.
        int shopsIndex = shopList.size();
        if (clickOption) {
            if (delivers > 0) {
                viewModelToTransform.add(0, new FavoritesSeparatorViewModel(delivers, true, false,clickOption));
                shopsIndex++;
            }
            if (notDelivers > 0) {
                viewModelToTransform.add(shopsIndex - notDelivers, new FavoritesSeparatorViewModel(notDelivers, false, delivers == 0,clickOption));
            }
        } else {
            viewModelToTransform.add(0, new FavoritesSeparatorViewModel(shopList.size(), false, false,clickOption));
        }
    }

}
