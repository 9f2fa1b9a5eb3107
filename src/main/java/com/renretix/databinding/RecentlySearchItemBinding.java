/*
 * Binds one list-row layout made of a LinearLayout root that holds a delete icon, a text label and
 * a leading image, all of them required. inflate creates the row and passes it to bind, which
 * looks up the three children in order. bind then constructs the binding or throws a
 * NullPointerException that names the first ID it could not resolve.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class RecentlySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteRecentSearch;

  @NonNull
  public final AppCompatTextView lblRecentSearch;

  @NonNull
  public final AppCompatImageView searchImage;

  private RecentlySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDeleteRecentSearch, @NonNull AppCompatTextView lblRecentSearch,
      @NonNull AppCompatImageView searchImage) {
    this.rootView = rootView;
    this.btnDeleteRecentSearch = btnDeleteRecentSearch;
    this.lblRecentSearch = lblRecentSearch;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived LayoutParams; when the row goes into a
    // container, pass that container with attachToParent false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToRoot false so it returns the row itself. The row is added to
    // parent only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.recently_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlySearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves the failing ID in place for the message
    // below.
    missingId: {
      id = R.id.btnDeleteRecentSearch;
      AppCompatImageView btnDeleteRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRecentSearch == null) {
        break missingId;
      }

      id = R.id.lblRecentSearch;
      AppCompatTextView lblRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (lblRecentSearch == null) {
        break missingId;
      }

      // The XML ID search_image maps to the field searchImage, so searching the code for the field
      // name will not find this ID.
      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new RecentlySearchItemBinding((LinearLayout) rootView, btnDeleteRecentSearch,
          lblRecentSearch, searchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
