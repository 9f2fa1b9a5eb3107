/*
 * Binds the select_country layout. inflate produces the view tree, and bind finds the close header
 * TextView, the countries RecyclerView and a CustomPrimaryToolbar by id, then wraps them with the
 * RelativeLayout root, which doubles as the container field. Lookups follow that order and stop at
 * the first id not found. That id is reported through a NullPointerException carrying its resource
 * name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeFragmentHeader;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final RelativeLayout relativeLayoutSelectCountryContainer;

  private SelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeFragmentHeader, @NonNull RecyclerView countriesRecyclerView,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar,
      @NonNull RelativeLayout relativeLayoutSelectCountryContainer) {
    this.rootView = rootView;
    this.closeFragmentHeader = closeFragmentHeader;
    this.countriesRecyclerView = countriesRecyclerView;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.relativeLayoutSelectCountryContainer = relativeLayoutSelectCountryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; addView below attaches
    // it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_fragment_header;
      TextView closeFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (closeFragmentHeader == null) {
        break missingId;
      }

      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.renretix.fintech_checkout.R, so the
      // toolbar in the inflated layout must carry the id that constant holds.
      id = com.renretix.fintech_checkout.R.id.custom_primary_toolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a missing child is reported before a wrong
      // root type could raise ClassCastException; the same object is then passed twice, as root
      // and as container.
      RelativeLayout relativeLayoutSelectCountryContainer = (RelativeLayout) rootView;

      return new SelectCountryBinding((RelativeLayout) rootView, closeFragmentHeader,
          countriesRecyclerView, customPrimaryToolbar, relativeLayoutSelectCountryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
