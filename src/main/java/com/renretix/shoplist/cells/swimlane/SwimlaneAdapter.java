/*
 * Adapts one raw list of items to a RecyclerView in which every row uses the same holder kind,
 * chosen from the SwimlaneViewModelType given to the constructor. Because getItemViewType()
 * returns the position, each position is its own view type, so holders are created per position
 * instead of being reused across positions. onBindViewHolder() records the last bound position in
 * currentPosition, and onCreateViewHolder() reads it back through canShowViewAllCard() to decide
 * whether a CATEGORIES row becomes the view-all card. The other constructor arguments are stored
 * and passed into the holders it builds.
 */
package com.renretix.shoplist.cells.swimlane;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneExtraData;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines.CuisineItemViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines.CuisineViewAllItemViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct.FeatureProductItemViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproductshelves.FeatureProductShelvesItemViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.ProviderOrderInProgressViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.LastPartnersViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.PartnersViewHolder;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.repeatorder.RepeatOrderPageViewHolder;
import com.renretix.models.enums.SwimlaneViewModelType;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.shoplist.R;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class SwimlaneAdapter extends RecyclerView.Adapter<SwimlaneViewHolder> {
    /**
     * Held by reference, so getItemCount() and bindings see the list as it is at call time;
     * several holders also receive its size when they are created.
     */
    private List items;
    private ImageLoader imageLoader;
    private ImageUrlProvider imageUrlProvider;
    private SwimlaneExtraData extraData;
    private ShopUtils shopUtils;
    private DisplayMetrics displayMetrics;
    private SwimlaneViewModelType type;
    private TrackingSwimlane trackingSwimlane;
    /**
     * Used as a holder factory for ORDER_STATUS rows; it receives the whole list and the three
     * review and status flags.
     */
    private ProviderOrderInProgressViewHolder providerOrderInProgressViewHolder;
    private boolean newVerticalsReview;
    private boolean courierOrderStatus;
    private String categorySelected;
    private boolean fwfFilterCombination;
    private boolean abTestRiderReview;
    private boolean fwfShowAllCardInCategories = false;

    // position of the last bound item, used to decide when the "view all" card is created
    private int currentPosition = -3;

    /**
     * Passed to the view-all card holder; the constructor allows it to be null.
     */
    private Function0<Unit> viewAllCategoriesClickCallback;

    /**
     * Only stores its arguments; extraData is dereferenced only for PRODUCTS, ANY_PRODUCT and
     * PRODUCTS_SHELVES, and providerOrderInProgressViewHolder only for ORDER_STATUS. Argument
     * order differs from field order, such as displayMetrics before shopUtils.
     */
    public SwimlaneAdapter(
            List items,
            ImageLoader imageLoader,
            ImageUrlProvider imageUrlProvider,
            DisplayMetrics displayMetrics,
            ShopUtils shopUtils,
            SwimlaneViewModelType type,
            SwimlaneExtraData extraData,
            TrackingSwimlane trackingSwimlane,
            ProviderOrderInProgressViewHolder providerOrderInProgressViewHolder,
            String categorySelected,
            boolean fwfFilterCombination,
            boolean abTestRiderReview,
            boolean newVerticalsReview,
            boolean courierOrderStatus,
            boolean fwfShowAllCardInCategories,
            @Nullable Function0<Unit> viewAllCategoriesClickCallback
    ) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.imageUrlProvider = imageUrlProvider;
        this.displayMetrics = displayMetrics;
        this.shopUtils = shopUtils;
        this.extraData = extraData;
        this.type = type;
        this.trackingSwimlane = trackingSwimlane;
        this.providerOrderInProgressViewHolder = providerOrderInProgressViewHolder;
        this.categorySelected = categorySelected;
        this.fwfFilterCombination = fwfFilterCombination;
        this.fwfShowAllCardInCategories = fwfShowAllCardInCategories;
        this.viewAllCategoriesClickCallback = viewAllCategoriesClickCallback;
        this.abTestRiderReview = abTestRiderReview;
        this.newVerticalsReview = newVerticalsReview;
        this.courierOrderStatus = courierOrderStatus;
    }

    /**
     * The second parameter is the view type, equal to the position through getItemViewType(), but
     * the view-all decision relies on currentPosition instead.
     */
    @NonNull
    @Override
    public SwimlaneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        SwimlaneViewHolder viewHolder = null;
        switch (type) {
            case CATEGORIES:
                // Worked case: with 5 items bound in order 0 to 3, currentPosition is 3 when the
                // holder for position 4 is created; 3 + 2 = 5 matches the size, so that last row
                // gets the view-all card. Before any bind, -3 + 2 = -1 matches no size.
                if (canShowViewAllCard()) {
                    viewHolder = getCuisineAllCardViewHolder(parent);
                } else {
                    View viewCuisineItem = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.home_cuisine_item, parent, false);
                    viewHolder = new CuisineItemViewHolder(viewCuisineItem, imageLoader, this.imageUrlProvider, categorySelected, fwfFilterCombination);
                }
                break;
            // Both product types share one layout and holder, which gets the current item count
            // plus the currency symbol and channel from extraData.
            case PRODUCTS:
            case ANY_PRODUCT:
                View viewFeaturedProductItem = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.featured_product_item_v3, parent, false);
                viewHolder = new FeatureProductItemViewHolder(viewFeaturedProductItem, imageLoader, this.imageUrlProvider, displayMetrics, items.size(), extraData.getCurrencySymbol(), extraData.getChannel());
                break;
            case LAST_PARTNERS:
                View viewLastPartnersItem = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.last_partner_swimlane_item, parent, false);
                viewHolder = new LastPartnersViewHolder(viewLastPartnersItem, imageLoader, shopUtils);
                break;
            case PARTNERS:
                viewHolder = PartnersViewHolder.from(parent, displayMetrics, items.size());
                break;
            case REPEAT_ORDER:
                View viewRepeatOrder = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.repeat_order_item, parent, false);
                viewHolder = new RepeatOrderPageViewHolder(viewRepeatOrder, imageLoader, displayMetrics, shopUtils, items.size());
                break;
            case ORDER_STATUS:
                // Holder creation is delegated, with the full list passed rather than only its
                // size.
                viewHolder = providerOrderInProgressViewHolder.getViewHolder(parent, displayMetrics, items, abTestRiderReview, newVerticalsReview, courierOrderStatus);
                break;
            case PRODUCTS_SHELVES:
                View viewFeatureProductShelves = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.featured_product_shelves_item, parent, false);
                viewHolder = new FeatureProductShelvesItemViewHolder(viewFeatureProductShelves, imageUrlProvider, items.size(), extraData.getCurrencySymbol(), extraData.getCurrentVertical(), extraData.getFeatureProductNewLayout());
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SwimlaneViewHolder viewHolder, int position) {
        // Stored before binding so the next onCreateViewHolder() can compare it with the item
        // count.
        this.currentPosition = position;
        Object item = items.get(position);
        // The raw list yields an Object, which each holder's bindView() receives uncast along with
        // position and trackingSwimlane.
        viewHolder.bindView(item, position, trackingSwimlane);
    }

    @Override
    public int getItemCount() {
        // Read live from the list, so the adapter must be notified after the list changes.
        return items.size();
    }

    /**
     * True only when currentPosition + 2 equals the item count, the type is CATEGORIES
     * and the show-all flag is on. Otherwise the regular cuisine item is used.
     */
    private boolean canShowViewAllCard() {
        return (currentPosition + 2) == items.size() &&
                (SwimlaneViewModelType.CATEGORIES == type && fwfShowAllCardInCategories);
    }

    @NotNull
    private SwimlaneViewHolder getCuisineAllCardViewHolder(@NonNull ViewGroup parent) {
        View view;
        if (type == SwimlaneViewModelType.CATEGORIES) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_all_card_categories, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(com.renretix.R.layout.item_view_all_card_cuisine, parent, false);
        }
        return new CuisineViewAllItemViewHolder(view, viewAllCategoriesClickCallback);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item that moves gets a new id and whatever item takes its old
        // spot inherits the old id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per row lets onCreateViewHolder() give a single row, such as the
        // view-all card, its own holder.
        return position;
    }
}
