/*
 * Shows a row of five sort buttons, each tied to one sort option from a caller-supplied list by
 * matching that option's channel key, and reports the chosen option through a callback. The
 * constructors inflate the layout and collect the buttons. init must then store the callback, the
 * option list and the delivery-cost flag before the buttons load, because loading looks options up
 * in that list. A button whose option is missing is hidden, and the flag decides whether the
 * closest button or the delivery-cost button can appear; when a button reports a click through
 * this listener, the others are deselected and its option is forwarded.
 */
package com.renretix.shoplist.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.listadapters.callbacks.SortItemCallback;
import com.renretix.listadapters.filters.viewmodels.SortOptionViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterSortView extends LinearLayout implements FilterSortButtonClickListener {

    @BindView(R.id.btnSortingSuggested)
    FilterSortButton btnFilterSuggested;

    @BindView(R.id.btnSortingBestScore)
    FilterSortButton btnFilterBestRated;

    @BindView(R.id.btnSortingNearest)
    FilterSortButton btnFilterClosest;

    @BindView(R.id.btnSortingDeliveryTime)
    FilterSortButton btnFilterQuickest;

    @BindView(R.id.btnSortingDeliveryCost)
    FilterSortButton btnFilterDeliveryCost;

    /**
     * Built once from the bound fields; deselectOthers walks only this list, so a new button has
     * to be added here to take part in single selection.
     */
    private List<FilterSortButton> filterSortButtons;

    private SortItemCallback callback;

    /**
     * Supplied by init; if init receives null, each lookup throws inside the load methods' try
     * blocks, so the error is printed and the buttons keep their inflated state instead of being
     * hidden.
     */
    private List<SortOptionViewModel> refineViewModels;
    /**
     * With true, the delivery-cost button can show and the closest button is hidden; with false it
     * is the other way round.
     */
    private boolean showDeliveryCostAB = false;

    public FilterSortView(final Context context) {
        super(context);
        initView();
    }

    public FilterSortView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterSortView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Clears selection on every other selected button; the clicked button's own selected state is
     * not touched here.
     */
    private void deselectOthers(final FilterSortButton filterSortButton) {
        for (final FilterSortButton button : filterSortButtons) {
            if (button.isSelected() && !button.equals(filterSortButton)) {
                button.setSelected(false);
            }
        }
    }

    private SortOptionViewModel getBestRatedViewModel() {
        return getSortingOptionForKey("rating");
    }

    private SortOptionViewModel getClosestViewModel() {
        return getSortingOptionForKey("distance");
    }

    private SortOptionViewModel getDeliveryCostViewModel() {
        return getSortingOptionForKey("amount");
    }

    private SortOptionViewModel getQuickestViewModel() {
        return getSortingOptionForKey("time");
    }

    /**
     * Linear scan returning the first option whose sorting option's channel key equals key, or
     * null when none matches. A null sorting option or channel key in the list throws here, which
     * the callers' try blocks catch.
     */
    private SortOptionViewModel getSortingOptionForKey(final String key) {
        for (final SortOptionViewModel sortOptionViewModel : refineViewModels) {
            if (sortOptionViewModel.getSortingOption().getChannelKey().equals(key)) {
                return sortOptionViewModel;
            }
        }
        return null;
    }

    private SortOptionViewModel getSuggestedViewModel() {
        return getSortingOptionForKey("default");
    }

    private void initButtons() {
        filterSortButtons = new ArrayList<>();

        filterSortButtons.add(btnFilterSuggested);
        filterSortButtons.add(btnFilterBestRated);
        filterSortButtons.add(btnFilterClosest);
        filterSortButtons.add(btnFilterQuickest);
        filterSortButtons.add(btnFilterDeliveryCost);
    }

    private void initView() {
        // The layout is attached with this view as root, so binding finds the buttons in it;
        // initButtons must run after bind or the list would hold unbound fields.
        final View view = inflate(getContext(), R.layout.filter_order_view, this);
        ButterKnife.bind(view);

        initButtons();
    }

    private void loadBestRatedButton() {
        // Each load method has its own try, so an exception for one option is printed and the
        // remaining buttons still load.
        try {
            final SortOptionViewModel bestRatedViewModel = getBestRatedViewModel();
            if (bestRatedViewModel != null) {
                btnFilterBestRated.init(this, bestRatedViewModel,
                        com.renretix.shoplist.R.string.results_filter_order_best_reviewed_line_break, R.drawable.ic_filters_best_rated);
            } else {
                btnFilterBestRated.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadButtons() {
        loadSuggestedButton();
        loadBestRatedButton();
        loadClosestButton();
        loadQuickestButton();
        loadDeliveryCostButton();
    }

    private void loadClosestButton() {
        try {
            final SortOptionViewModel closestViewModel = getClosestViewModel();
            // Example: with a distance option present but the flag true, this branch fails and the
            // closest button is hidden.
            if (closestViewModel != null && !showDeliveryCostAB) {
                btnFilterClosest.init(this, closestViewModel,
                        com.renretix.shoplist.R.string.results_filter_order_closest_line_break, R.drawable.ic_filters_closest);
            } else {
                btnFilterClosest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDeliveryCostButton() {
        try {
            final SortOptionViewModel deliveryCostViewModel = getDeliveryCostViewModel();
            // Shown only when the flag is on and an amount option exists, the reverse of the
            // closest rule.
            if (deliveryCostViewModel != null && showDeliveryCostAB) {
                btnFilterDeliveryCost.init(this, deliveryCostViewModel,
                        com.renretix.shoplist.R.string.results_filter_order_delivery_cost, R.drawable.ic_filters_delivery_cost);
            } else {
                btnFilterDeliveryCost.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadQuickestButton() {
        try {
            if (getQuickestViewModel() != null) {
                btnFilterQuickest.init(this, getQuickestViewModel(),
                        com.renretix.shoplist.R.string.results_filter_order_less_delivery_time, R.drawable.ic_filters_quickest);
            } else {
                btnFilterQuickest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSuggestedButton() {
        try {
            final SortOptionViewModel suggestedViewModel = getSuggestedViewModel();
            if (suggestedViewModel != null) {
                btnFilterSuggested.init(this, suggestedViewModel, com.renretix.shoplist.R.string.suggested,
                        R.drawable.ic_filters_suggested);
            } else {
                btnFilterSuggested.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three values are stored before loadButtons, which reads each of them. This must run
     * before any click, because the click handler uses callback without a check.
     */
    public void init(final SortItemCallback sortItemCallback, final List<SortOptionViewModel> list,
                     final boolean deliveryCostAB) {
        callback = sortItemCallback;
        refineViewModels = list;
        showDeliveryCostAB = deliveryCostAB;

        loadButtons();
    }

    @Override
    public void onFilterSortButtonClick(final FilterSortButton filterSortButton) {
        deselectOthers(filterSortButton);
        // Forwards the underlying sorting option, not the view model, to the callback.
        callback.onSortItemClicked(filterSortButton.getSortOptionViewModel().getSortingOption());
    }
}
