/*
 * Binds an upselling section made of a title, a branded icon, a RecyclerView and a
 * ScrollingPagerIndicator under a ConstraintLayout root. inflate takes its layout id from
 * com.renretix.R and ends in bind. bind finds four children by id and builds the binding only when
 * all of them exist. The first missing child stops binding with an exception that names its id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.shopdetailweb.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class UpsellingSwimlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBrandedIcon;

  @NonNull
  public final RecyclerView recyclerViewUpselling;

  @NonNull
  public final ScrollingPagerIndicator recyclerViewUpsellingIndicator;

  @NonNull
  public final TextView textViewTitle;

  private UpsellingSwimlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBrandedIcon, @NonNull RecyclerView recyclerViewUpselling,
      @NonNull ScrollingPagerIndicator recyclerViewUpsellingIndicator,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBrandedIcon = imageViewBrandedIcon;
    this.recyclerViewUpselling = recyclerViewUpselling;
    this.recyclerViewUpsellingIndicator = recyclerViewUpsellingIndicator;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellingSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellingSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with com.renretix.R because the bare R in this file is
    // com.renretix.shopdetailweb.R; without the qualifier, the layout would resolve through that
    // class instead.
    View root = inflater.inflate(com.renretix.R.layout.upselling_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Root was inflated detached so it is always the returned view; attachToParent true needs a
    // non-null parent for addView.
    return bind(root);
  }

  @NonNull
  public static UpsellingSwimlaneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids resolve through com.renretix.shopdetailweb.R because of the import; changing
      // that import changes which ids are looked up.
      id = R.id.imageViewBrandedIcon;
      ImageView imageViewBrandedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandedIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpselling;
      RecyclerView recyclerViewUpselling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpselling == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpsellingIndicator;
      ScrollingPagerIndicator recyclerViewUpsellingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpsellingIndicator == null) {
        break missingId;
      }

      // Unlike the three ids above, this one is qualified and so comes from com.renretix.detail.R.
      id = com.renretix.detail.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all four lookups succeeded.
      return new UpsellingSwimlaneBinding((ConstraintLayout) rootView, imageViewBrandedIcon,
          recyclerViewUpselling, recyclerViewUpsellingIndicator, textViewTitle);
    }
    // id holds the lookup that failed; e.g. if the RecyclerView is absent, the message names
    // recyclerViewUpselling and the indicator and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
