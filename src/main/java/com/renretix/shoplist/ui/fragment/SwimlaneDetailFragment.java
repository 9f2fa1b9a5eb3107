/*
 * Shows the shops of one swimlane as a paged list and acts as the view for
 * SwimlaneDetailPresenter. onCreateView starts the presenter, then passes it the swimlane code,
 * vertical and tracking data that newInstance stored in the arguments Bundle. The presenter
 * answers through loadItems, updateItems, the error and empty views and the paging-cell methods.
 * User actions go the other way: a pull from the top reloads from the same arguments, a bottom
 * swipe or the adapter's paging callback asks for the next page, and item clicks, favourite
 * toggles and pre-order dialog results go to the presenter. The adapter and presenter come from
 * Koin, while Hilt injects the pre-order dialog manager.
 */
package com.renretix.shoplist.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.renretix.R;
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager;
import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.baseui.deprecated.pager.PagedCellState;
import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.baseui.deprecated.pager.PagingCallback;
import com.renretix.commons.flows.shopping.ShopDetailFlows;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback;
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.shoplist.component.CustomEmptyView;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.adapter.SwimlanePartnerAdapter;
import com.renretix.shoplist.ui.presenter.SwimlaneDetailPresenter;
import com.renretix.shoplist.ui.presenter.contact.SwimlaneDetailContract;
import com.renretix.shoplist.ui.vo.PartnersViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;

@AndroidEntryPoint
public class SwimlaneDetailFragment extends Hilt_SwimlaneDetailFragment
        implements SwimlaneDetailContract.View, PagingCallback, FavouritesOnClickCallback, ShopListItemClickListener, PreOrderDialogManager.PreOrderDialogListener {

    @Inject
    PreOrderDialogManager preOrderDialogManager;

    @BindView(R.id.swipe_refresh_layout)
    protected NestedScrollCustomSwipeToRefreshLayout refreshLayout;
    @BindView(com.renretix.home.R.id.swimlane_recycler_view)
    protected NestedScrollingRecyclerView recyclerView;

    @BindView(R.id.home_empty_view)
    protected CustomEmptyView customEmptyView;

    /**
     * Resolved from Koin when the fragment object is built, so this one adapter stays with the
     * fragment across view recreations.
     */
    private final SwimlanePartnerAdapter adapter = PeyaKoinJavaComponent.get(SwimlanePartnerAdapter.class);

    private final SwimlaneDetailPresenter presenter = PeyaKoinJavaComponent.get(SwimlaneDetailPresenter.class);

    /**
     * ShopDetailFlows is fetched from Koin only when getValue is first called, on the first
     * shop-detail navigation.
     */
    private Lazy<ShopDetailFlows> shopDetailFlowsLazy = PeyaKoinJavaComponent.inject(ShopDetailFlows.class);

    public SwimlaneDetailFragment() {
    }

    /**
     * Must run after ButterKnife.bind, because it uses refreshLayout. The listener stops the
     * spinner at once. A TOP pull re-runs init with the same three argument values that
     * onCreateView uses. Any other direction asks for the next page; a bottom swipe is only
     * possible after showErrorCell has switched the layout to BOTH.
     */
    private void initSwipeToRefresh() {
        refreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red);
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setOnRefreshListener(direction -> {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                // Relies on the fragment having arguments as set by newInstance, because
                // getArguments is read here without the null check done in onCreateView.
                getPresenter().init(getArguments().getString("swimlane_code"), (Vertical) getArguments().getSerializable("swimlane_vertical"),
                        (TrackingSwimlane)getArguments().getSerializable("swimlane_tracking_data"));
            } else {
                getPresenter().pagingInvoked();
            }
        });
    }

    /**
     * Use this factory rather than the constructor: it stores the three values under the keys that
     * onCreateView and the refresh listener read back, and fragment arguments survive recreation
     * by the system.
     */
    public static SwimlaneDetailFragment newInstance(String swimlaneCode, Vertical vertical, TrackingSwimlane
            trackingSwimlane) {
        SwimlaneDetailFragment swimlaneDetailFragment = new SwimlaneDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("swimlane_code", swimlaneCode);
        bundle.putSerializable("swimlane_vertical", vertical);
        bundle.putSerializable("swimlane_tracking_data", trackingSwimlane);
        swimlaneDetailFragment.setArguments(bundle);
        return swimlaneDetailFragment;
    }

    @Override
    public void gotoRestaurantDetail(Shop shop) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        shopDetailFlowsLazy.getValue().startShopDetail(requireActivity(), shop, 8);
    }

    @Override
    public void hideErrorView() {
        customEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void loadEmptyResultView(Retriable retriable) {
        // Shows the no-results state, and the empty view's action leaves the screen through a back
        // press.
        customEmptyView.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.NO_RESULT_HOME);
        customEmptyView.setVisibility(View.VISIBLE);
        customEmptyView.setCustomViewEvent(() -> getActivity().onBackPressed());
    }

    @Override
    public void loadItems(List<PagedViewModel> list, TrackingSwimlane swimlane) {
        // A new layout manager and the adapter are set each time a fresh list arrives, while
        // updateItems only hands new data to the adapter that is already attached.
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // This fragment is passed for all three listener roles the adapter takes.
        adapter.loadItems(list, this, this, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.swimlane_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        // The presenter is started with this view before init, so the results that init produces
        // have a view to reach.
        getPresenter().start(this);
        if (getArguments() != null) {
            getPresenter().init(getArguments().getString("swimlane_code"), (Vertical) getArguments().getSerializable("swimlane_vertical"),
                    (TrackingSwimlane)getArguments().getSerializable("swimlane_tracking_data"));
        }
        initSwipeToRefresh();
        return view;
    }

    @Override
    public void onError(ErrorDialogConfiguration configuration, Retriable action) {
        customEmptyView.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.ERROR);
        customEmptyView.setVisibility(View.VISIBLE);
        // Unlike the empty state, the error state's action runs the presenter's Retriable.
        customEmptyView.setCustomViewEvent(action);
    }

    @Override
    public void onFavouriteClick(long shopId, boolean favorite) {
        getPresenter().updateFavoriteByUser(shopId, favorite);
    }

    @Override
    protected SwimlaneDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInjector() {

    }

    @Override
    public void onItemClicked(View view, int position, String screen) {
        // The cast expects the row at this adapter position to hold a PartnersViewModel.
        PartnersViewModel item = (PartnersViewModel) adapter.getItem(position);
        presenter.gotoRestaurantDetail(item, position, screen);
    }

    @Override
    public void pagingInvoked() {
        getPresenter().pagingInvoked();
    }

    @Override
    public void showErrorCell() {
        // Paging failed: the last cell shows an error, and the refresh layout now also accepts
        // bottom swipes, which the listener turns into a paging retry.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        adapter.setLastCellState(PagedCellState.ERROR);
    }

    @Override
    public void showPagingCell() {
        // Paging is under way again, so bottom swipes are turned off and the last cell shows the
        // loading state.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        adapter.setLastCellState(PagedCellState.PAGING);
    }

    @Override
    public void showPreOrderDialog(Shop shop, Vertical shopVertical) {
        // This fragment is the dialog's listener, so the dialog's result comes back through
        // onFinishPreOrderDialog.
        preOrderDialogManager.loadDialog(getChildFragmentManager(), shop, shopVertical,this);
    }

    @Override
    public void updateItems(List<PagedViewModel> list) {
        adapter.updateItems(list);
    }

    @Override
    public void onFinishPreOrderDialog(Shop shop) {
        getPresenter().onFinishPreOrderDialog(shop);
    }
}
