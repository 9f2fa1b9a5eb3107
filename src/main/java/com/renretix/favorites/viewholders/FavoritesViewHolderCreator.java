/*
 * Builds the two kinds of cells in the favorites list. A restaurant cell wraps a newly built
 * InfoCardView together with the click and favorite listeners. A separator cell inflates the
 * separator layout and receives this creator's FontsUtil. The FontsUtil is fetched once per
 * creator, and every separator holder it makes shares that same instance.
 */
package com.renretix.favorites.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.renretix.R;
import com.renretix.activities.customviews.infocard.InfoCardView;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.favorites.FavoriteViewModelListener;
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback;
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.FavoritesViewHolder;

import javax.inject.Inject;

public class FavoritesViewHolderCreator {
    /**
     * Fetched in the field initializer when the creator is constructed. PeyaKoinJavaComponent must
     * therefore be able to supply FontsUtil before this class is injected.
     */
    private final FontsUtil fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
    private final LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();

    @Inject
    public FavoritesViewHolderCreator() {
    }

    public PagedViewHolder createRestaurantCell(ViewGroup viewGroup, ShopListItemClickListener shopListItemClickListener, FavouritesOnClickCallback favouritesOnClickCallback, FavoriteViewModelListener favoriteViewModelListener) {
        // viewGroup only supplies the Context. The InfoCardView is built in code rather than
        // inflated, and it is not added to viewGroup here.
        return new FavoritesViewHolder(new InfoCardView(viewGroup.getContext()), shopListItemClickListener, favouritesOnClickCallback, favoriteViewModelListener);
    }

    public PagedViewHolder createSeparatorCell(ViewGroup viewGroup) {
        // All three separator states use this one layout. bindView later changes its background,
        // label color, text and style.
        View separatorView = layoutInflaterHelper.inflate(R.layout.user_favorites_separator_delivers, viewGroup, false);
        return new FavoritesSeparatorViewHolder(separatorView, fontsUtil);
    }
}
