/*
 * Binds the repeat-dishes section layout: a ConstraintLayout root holding a section-name TextView
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind takes the root by cast
 * and looks up the two children in order. A missing child stops the work with an exception that
 * names it, and no binding is built.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FragmentMenuItemRepeatDishesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds this layout's own root; bind fills it by a cast, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentMenuDiscountProdHeaderLayout;

  @NonNull
  public final RecyclerView recyclerRepeatDishes;

  @NonNull
  public final TextView tvSectionName;

  private FragmentMenuItemRepeatDishesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMenuDiscountProdHeaderLayout,
      @NonNull RecyclerView recyclerRepeatDishes, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.fragmentMenuDiscountProdHeaderLayout = fragmentMenuDiscountProdHeaderLayout;
    this.recyclerRepeatDishes = recyclerRepeatDishes;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemRepeatDishesSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added by addView, so a non-null parent is required;
   * otherwise the parent only supplies layout params.
   */
  @NonNull
  public static FragmentMenuItemRepeatDishesSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item_repeat_dishes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemRepeatDishesSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before either lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentMenuDiscountProdHeaderLayout = (ConstraintLayout) rootView;

      // Checked before tvSectionName, so if both are missing the message names
      // recyclerRepeatDishes.
      id = R.id.recyclerRepeatDishes;
      RecyclerView recyclerRepeatDishes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepeatDishes == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Both children were found; the root is cast again for rootView, so the two root fields
      // share one object.
      return new FragmentMenuItemRepeatDishesSectionBinding((ConstraintLayout) rootView,
          fragmentMenuDiscountProdHeaderLayout, recyclerRepeatDishes, tvSectionName);
    }
    // The id still holds the lookup that failed and is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
