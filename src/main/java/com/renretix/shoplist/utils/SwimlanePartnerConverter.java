/*
 * Turns shops into paged list items, one PartnersViewModel each in input order, each marked with
 * whether the session has a user hash when it is converted.
 */
package com.renretix.shoplist.utils;

import com.renretix.baseui.deprecated.pager.PagedPagingViewModel;
import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;
import com.renretix.shoplist.ui.vo.PartnersViewModel;

import java.util.ArrayList;
import java.util.List;

public class SwimlanePartnerConverter {

    public Session session = PeyaKoinJavaComponent.get(Session.class);

    public List<PagedViewModel> getFullList(List<Shop> shops, boolean isCallingNext) {
        List<PagedViewModel> viewModels = new ArrayList<>();
        for (Shop shop : shops) {
            viewModels.add(getViewModel(shop));
        }

        // Two shops with isCallingNext true give [partner, partner, paging]; an empty shop list
        // with true gives only the paging item.
        if (isCallingNext) {
            viewModels.add(new PagedPagingViewModel());
        }

        return viewModels;
    }

    public PartnersViewModel getViewModel(Shop shop) {
        return new PartnersViewModel(session.hasUserHash(), shop);
    }
}
