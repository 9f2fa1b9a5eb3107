/*
 * Shows the food categories as a two-column grid, marks the one already chosen, and reports the
 * user's pick through a FiltersInteraction callback before popping itself off the back stack. The
 * host must call setFilterableCallback, and setOpenOrigin if an origin is wanted, before the view
 * is created, because onCreateView reads the category list and the selected name from that
 * callback's filters config. That selected name is the state the click handlers share.
 * onItemClicked compares each tap against it, resets the selected flags on the adapter's items,
 * sends indexing with the country code and closes the screen. The toolbar action button resets the
 * category and then goes through the same click path with position -1.
 */
package com.renretix.shoplist.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.filters.CategoriesAdapter;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.shoplist.ui.interaction.FiltersInteraction;
import com.renretix.utils.IndexingUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.List;

/**
 * Registers itself as the adapter's item-click listener and as the toolbar's navigation and action
 * listener, so those views call straight back into onItemClicked, onNavigationIconClick and
 * onActionButtonClick.
 */
public class FiltersCategoryFragment extends BaseMVPFragment implements
        OnRestaurantListItemClicked,
        CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick,
        CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick {

    @BindView(R.id.listViewCategories)
    RecyclerView categoriesRecyclerView;
    /**
     * Null until onCreateView builds it; every click handler reads or changes its items, so none
     * of them may run before the view exists.
     */
    public CategoriesAdapter currentCategoriesAdapter;
    @BindView(com.renretix.shoplist.R.id.customPrimaryToolbar)
    CustomPrimaryToolbar toolbar;
    /**
     * These collaborators are looked up by class from PeyaKoinJavaComponent when the fragment
     * object is constructed, not in onCreate.
     */
    private final IndexingUtils indexingUtils = PeyaKoinJavaComponent.get(IndexingUtils.class);
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    private final ImageUrlProvider imageUrlProvider = PeyaKoinJavaComponent.get(ImageUrlProvider.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    /**
     * Must be set through setFilterableCallback before onCreateView, which dereferences it without
     * a null check.
     */
    private FiltersInteraction filtersCategoryCallback;
    /**
     * Copied from the filter preference in onCreateView; null or empty means no category filter is
     * active, and that also hides the toolbar action button.
     */
    private String selectedCategoryName;
    /**
     * Passed unchanged to onCategorySelected, and stays null if setOpenOrigin was never called.
     */
    private OpenOrigin openOrigin;

    public FiltersCategoryFragment() {
    }

    public static FiltersCategoryFragment newInstance() {
        return new FiltersCategoryFragment();
    }

    @Override
    public void onActionButtonClick() {
        // Resets first, then reuses the click path with -1, so every item ends unselected,
        // indexing receives null and the fragment closes.
        filtersCategoryCallback.onCategoryReset();
        onItemClicked(null, -1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInjector();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView_
                = inflater.inflate(R.layout.filters_category_fragment,
                container,
                false);
        ButterKnife.bind(this, rootView_);
        List<FoodCategoryViewModel> foodCategories = filtersCategoryCallback.getFiltersConfig().getCurrentFoodCategoryUiModels();
        selectedCategoryName = filtersCategoryCallback.getFiltersConfig().getFilterPreference().getSelectedCategoryName();
        // Runs before the adapter is built so the adapter receives the list with the matched
        // item's selected flag already set.
        int selectedIndex = markSelectedCategory(foodCategories);
        currentCategoriesAdapter = new CategoriesAdapter(getContext(), foodCategories, imageLoader, imageUrlProvider, this);

        categoriesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        categoriesRecyclerView.setAdapter(currentCategoriesAdapter);
        // Brings the preselected item into view; with no match the index is 0, so the grid stays
        // at the top.
        categoriesRecyclerView.scrollToPosition(selectedIndex);

        boolean isFilterActive = !Strings.isNullOrEmpty(selectedCategoryName);
        toolbar.setVisibilityCustomActionButton(isFilterActive,
                getString(com.renretix.shoplist.R.string.restaurant_category_all_variation));
        toolbar.setNavigationClickListener(this);
        toolbar.setActionButtonClickListener(this);

        return rootView_;
    }

    @Override
    public void initializeInjector() {
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Clears every flag first so that at most one item is left selected.
        clearSelectedCategory();
        FoodCategoryViewModel selectedCategory = null;
        if (position != -1) {
            selectedCategory = currentCategoriesAdapter.getItem(position);
            // Here the flag records whether the tapped item is the category that was already
            // selected. For example, with selected name "Pizza", tapping "Pizza" sets true and
            // tapping "Sushi" at position 3 sets false.
            selectedCategory.setSelected(equalsCategory(selectedCategory));
            filtersCategoryCallback.onCategorySelected(selectedCategory, position, openOrigin);
        }
        // Only a newly chosen category is marked and indexed
        FoodCategoryViewModel indexedCategory = null;
        // Continuing the example, "Sushi" passes this test and is marked and indexed. "Pizza"
        // keeps the true flag from above, and indexing receives null.
        if (selectedCategory != null && !selectedCategory.isSelected()) {
            selectedCategory.setSelected(true);
            indexedCategory = selectedCategory;
        }
        // Called on every path, including the reset path where the argument is null.
        indexingCategory(indexedCategory);
        currentCategoriesAdapter.notifyDataSetChanged();
        // Any tap closes the screen, whether or not it matched the previous selection.
        finishFragment();
    }

    @Override
    public void onNavigationIconClick() {
        finishFragment();
    }

    public void setFilterableCallback(FiltersInteraction filterableCallback) {
        this.filtersCategoryCallback = filterableCallback;
    }

    public void setOpenOrigin(OpenOrigin openOrigin) {
        this.openOrigin = openOrigin;
    }

    private void clearSelectedCategory() {
        // The loop is bounded by the backing list's size but reads through getItem, so both must
        // describe the same list.
        int categoriesSize = currentCategoriesAdapter.getCategoriesItems().size();
        for (int index = 0; index < categoriesSize; index++) {
            FoodCategoryViewModel foodCategory = currentCategoriesAdapter.getItem(index);
            foodCategory.setSelected(false);
        }
    }

    private boolean equalsCategory(FoodCategoryViewModel foodCategoryViewModel) {
        // A null item counts as a match; names are compared with String.equals, so the match is
        // exact and case-sensitive.
        if (foodCategoryViewModel == null || foodCategoryViewModel.getName().equals(selectedCategoryName)) {
            return true;
        }
        return false;
    }

    /**
     * Marks and returns only the first match. With names [Burger, Pizza] and selected "Pizza" it
     * returns 1; with no match, such as when no name is selected, nothing is marked and 0 is
     * returned.
     */
    private int markSelectedCategory(List<FoodCategoryViewModel> foodCategoryViewModels) {
        for (int index = 0; index < foodCategoryViewModels.size(); index++) {
            FoodCategoryViewModel foodCategoryViewModel = foodCategoryViewModels.get(index);
            if (equalsCategory(foodCategoryViewModel)) {
                foodCategoryViewModel.setSelected(true);
                return index;
            }
        }
        return 0;
    }

    private void indexingCategory(FoodCategoryViewModel selectedCategory) {
        // Forwards the category, which may be null, together with the country code read at call
        // time.
        indexingUtils.indexingCategory(selectedCategory, locationDataRepository.getCountryCode());
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    @Override
    public void processUnavailableError() {
    }

    private void finishFragment() {
        // Requires the fragment to be attached, since getActivity is used directly; pops the most
        // recent back-stack transaction.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
