package com.renretix.shoplist.ui.presenter.contact;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.shoplist.ui.vo.PartnersViewModel;

import java.util.List;

/**
 * The MVP contract to get sub-swimlane elements.
 */
public interface SwimlaneDetailContract {

    /**
     * The presenter contract
     */
    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        /**
         * Initialize data to be loaded in the view
         * @param swimlaneSlug the id of the swimlane that contains the elements.
         * @param tracking the tracking object with the filter selection data
         */
        void init(String swimlaneSlug, Vertical swimlaneVertical, TrackingSwimlane tracking);

        /**
         * Asks for the next page of swimlane elements; the view shows a paging cell while it loads
         * and an error cell if it fails, unlike the first page, which reports through onError or
         * loadEmptyResultView. Calls are expected only after init has set the swimlane slug and
         * vertical.
         */
        void pagingInvoked();

        /**
         * Update favorite of a restaurant
         * @param restaurantId the id of the restaurant to be updated
         */
        void updateFavoriteByUser(long restaurantId, boolean isFavorite);

        /**
         * Method for continuing with the transition to restaurant detail of the selected partner
         * @param partnerViewModel the partner view model
         * @param itemPosition the partner position in the view
         * @param searchLocation the search location of the partner
         */
        void gotoRestaurantDetail(PartnersViewModel partnerViewModel, int itemPosition, String searchLocation);

        /**
         * The method that will execute the restaurant detail transition when a preorder dialog is displayed
         * due to a restaurant clicked that opens only in preorder mode
         * @param shop the shop of the clicked partner
         */
        void onFinishPreOrderDialog(Shop shop);
    }

    /**
     * The view contract.
     */
    interface View extends BaseView {
        /**
         * When data is loaded successfully, the view adds the given items.
         * @param items the items to appear in the view.
         */
        void loadItems(final List<PagedViewModel> items, final TrackingSwimlane tracking);

        /**
         * Update the data with adding the next page of subswimlanes elements
         * @param items the items of the next page.
         */
        void updateItems(List<PagedViewModel> items);


        /** To ask for the next page paging cell is added. */
        void showPagingCell();

        /** To ask for error when loading next page. */
        void showErrorCell();

        /**
         * On error when loading data of the first page.
         * @param errorDialogConfiguration the error dialog configuration to show the error view
         * @param retriable the function to retry the call again
         */
        void onError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable);

        /**
         * On empty result when loading data of the first page.
         * @param retriable the function to retry the call
         */
        void loadEmptyResultView(final Retriable retriable);

        /**
         * Hide error view and show subswimlane elements
         */
        void hideErrorView();

        /**
         * Launch the restaurant detail activity
         * @param shop the shop of the partner clicked
         */
        void gotoRestaurantDetail(final Shop shop);

        /**
         * Show the preorder dialog when the selected shop is open for preorder only
         */
        void showPreOrderDialog(final Shop shop, final Vertical swimlaneVertical);
    }

}
