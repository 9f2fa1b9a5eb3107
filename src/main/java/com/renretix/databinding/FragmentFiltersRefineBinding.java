/*
 * Gives callers typed references to the views of the filter refinement screen. inflate builds the
 * layout unattached, adds it to the parent only when asked, then calls bind. bind resolves
 * thirteen children by id in a fixed order and throws as soon as one is missing, naming that id.
 * The root CoordinatorLayout is exposed both through getRoot and as scrFilters.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.raf.R;
import com.renretix.shoplist.filters.FilterChannelsView;
import com.renretix.shoplist.filters.FilterPaymentsView;
import com.renretix.shoplist.filters.FilterSortView;

public final class FragmentFiltersRefineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PeyaButton applyButton;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final FilterChannelsView fcFilterChannelsView;

  /**
   * Shares the FilterChannelsView type with fcFilterChannelsView; the two are told apart only by
   * their ids.
   */
  @NonNull
  public final FilterChannelsView fcFilterPromotionsView;

  @NonNull
  public final PeyaCard flApplyButtonContainer;

  /**
   * The offline and online payment views share one type and differ only by the id used to find
   * them.
   */
  @NonNull
  public final FilterPaymentsView fpOfflinePaymentsView;

  @NonNull
  public final FilterPaymentsView fpOnlinePaymentsView;

  @NonNull
  public final FilterSortView fvFilterOrderView;

  @NonNull
  public final CoordinatorLayout scrFilters;

  @NonNull
  public final TextView tvFilterPromotionsTitle;

  @NonNull
  public final TextView tvFiltersChannelsTitle;

  @NonNull
  public final TextView tvFiltersOrderTitle;

  @NonNull
  public final TextView tvFiltersPaymentOptionsTitle;

  private FragmentFiltersRefineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PeyaButton applyButton, @NonNull CustomPrimaryToolbar customPrimaryToolbar,
      @NonNull FilterChannelsView fcFilterChannelsView,
      @NonNull FilterChannelsView fcFilterPromotionsView,
      @NonNull PeyaCard flApplyButtonContainer, @NonNull FilterPaymentsView fpOfflinePaymentsView,
      @NonNull FilterPaymentsView fpOnlinePaymentsView, @NonNull FilterSortView fvFilterOrderView,
      @NonNull CoordinatorLayout scrFilters, @NonNull TextView tvFilterPromotionsTitle,
      @NonNull TextView tvFiltersChannelsTitle, @NonNull TextView tvFiltersOrderTitle,
      @NonNull TextView tvFiltersPaymentOptionsTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.fcFilterChannelsView = fcFilterChannelsView;
    this.fcFilterPromotionsView = fcFilterPromotionsView;
    this.flApplyButtonContainer = flApplyButtonContainer;
    this.fpOfflinePaymentsView = fpOfflinePaymentsView;
    this.fpOnlinePaymentsView = fpOnlinePaymentsView;
    this.fvFilterOrderView = fvFilterOrderView;
    this.scrFilters = scrFilters;
    this.tvFilterPromotionsTitle = tvFilterPromotionsTitle;
    this.tvFiltersChannelsTitle = tvFiltersChannelsTitle;
    this.tvFiltersOrderTitle = tvFiltersOrderTitle;
    this.tvFiltersPaymentOptionsTitle = tvFiltersPaymentOptionsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersRefineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.renretix.R. Most ids below come from the imported
    // com.renretix.raf.R, and two are qualified with com.renretix.R. Changing either reference
    // changes which id constant is searched for.
    View root = inflater.inflate(com.renretix.R.layout.fragment_filters_refine, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersRefineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unqualified R here is com.renretix.raf.R, from the import.
      id = R.id.applyButton;
      PeyaButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.customPrimaryToolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.fcFilterChannelsView;
      FilterChannelsView fcFilterChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (fcFilterChannelsView == null) {
        break missingId;
      }

      id = R.id.fcFilterPromotionsView;
      FilterChannelsView fcFilterPromotionsView = ViewBindings.findChildViewById(rootView, id);
      if (fcFilterPromotionsView == null) {
        break missingId;
      }

      // Resolved through com.renretix.R, unlike its neighbours. The value must match the id used
      // in the inflated layout.
      id = com.renretix.R.id.flApplyButtonContainer;
      PeyaCard flApplyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flApplyButtonContainer == null) {
        break missingId;
      }

      id = R.id.fpOfflinePaymentsView;
      FilterPaymentsView fpOfflinePaymentsView = ViewBindings.findChildViewById(rootView, id);
      if (fpOfflinePaymentsView == null) {
        break missingId;
      }

      id = R.id.fpOnlinePaymentsView;
      FilterPaymentsView fpOnlinePaymentsView = ViewBindings.findChildViewById(rootView, id);
      if (fpOnlinePaymentsView == null) {
        break missingId;
      }

      id = R.id.fvFilterOrderView;
      FilterSortView fvFilterOrderView = ViewBindings.findChildViewById(rootView, id);
      if (fvFilterOrderView == null) {
        break missingId;
      }

      // The root itself fills this field without an id lookup; the cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout scrFilters = (CoordinatorLayout) rootView;

      id = R.id.tvFilterPromotionsTitle;
      TextView tvFilterPromotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPromotionsTitle == null) {
        break missingId;
      }

      id = R.id.tvFiltersChannelsTitle;
      TextView tvFiltersChannelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersChannelsTitle == null) {
        break missingId;
      }

      id = R.id.tvFiltersOrderTitle;
      TextView tvFiltersOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersOrderTitle == null) {
        break missingId;
      }

      // Like flApplyButtonContainer, this id is taken from com.renretix.R instead of the imported
      // R.
      id = com.renretix.R.id.tvFiltersPaymentOptionsTitle;
      TextView tvFiltersPaymentOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersPaymentOptionsTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrFilters.
      return new FragmentFiltersRefineBinding((CoordinatorLayout) rootView, applyButton,
          customPrimaryToolbar, fcFilterChannelsView, fcFilterPromotionsView, flApplyButtonContainer,
          fpOfflinePaymentsView, fpOnlinePaymentsView, fvFilterOrderView,
          (CoordinatorLayout) rootView, tvFilterPromotionsTitle, tvFiltersChannelsTitle,
          tvFiltersOrderTitle, tvFiltersPaymentOptionsTitle);
    }
    // id still holds the constant of the failed lookup; since lookups run in a fixed order, if
    // both applyButton and tvFiltersOrderTitle are missing, only applyButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
