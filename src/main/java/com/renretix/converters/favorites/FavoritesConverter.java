/*
 * Turns favorite shops into a list of pageable view models. ShopConverter converts the shops,
 * using the session's user-hash flag, the currency from the location repository, the fixed
 * "my_favorite" tag and the channels. FavoritesExtrasConverter then inserts separator headers into
 * that result, but only when the shop list is not empty.
 */
package com.renretix.converters.favorites;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.shoplist.converter.ShopConverter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesConverter {

    private LocationDataRepository locationDataRepository;
    private ShopConverter shopConverter;

    private FavoritesExtrasConverter favoritesExtrasConverter;

    public FavoritesConverter(ShopConverter shopConverter, FavoritesExtrasConverter favoritesExtrasConverter) {
        // The repository is looked up through Koin when the object is built, not passed in like
        // the two converters.
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.shopConverter = shopConverter;
        this.favoritesExtrasConverter = favoritesExtrasConverter;
    }

    private void addHeaders(List<PagedViewModel> viewModelToTransform, List<Shop> shopList, boolean clickOption) {
        // An empty shop list gets no headers, so the result is just the converted shops.
        if (!shopList.isEmpty()){
            favoritesExtrasConverter.addHeaders(viewModelToTransform, shopList,clickOption);
        }
    }

    public ArrayList<PagedViewModel> getFullViewModelList(List<Shop> shops, List<Channel> channels, Session session, boolean clickOption) {
        List<PagedViewModel> list = new ArrayList<>(shopConverter.convert(shops, session.hasUserHash(), locationDataRepository.getCurrency(), "my_favorite", channels));

        // The converted list is copied into an ArrayList so the headers are inserted into the
        // exact list that is returned.
        ArrayList<PagedViewModel> fullList = new ArrayList<>(list);

        addHeaders(fullList, shops, clickOption);
        return fullList;
    }
}
