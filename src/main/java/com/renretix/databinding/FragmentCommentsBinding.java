/*
 * Gives callers typed references to the views of the comments layout, so they need no id lookups
 * of their own. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves each required child by id in a fixed order and
 * fails fast with the resource name of the first one it cannot find. The root view is exposed
 * twice, as rootView and as relativeLayoutComments.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object that bind stores in
   * relativeLayoutComments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewComments;

  @NonNull
  public final LinearLayout linearLayoutFragmentCommentsNoOpinionsYet;

  @NonNull
  public final RecyclerView listViewFragmentComments;

  @NonNull
  public final RelativeLayout relativeLayoutComments;

  @NonNull
  public final TextView textViewNoCommentsContent;

  @NonNull
  public final TextView textViewNoCommentsHeader;

  private FragmentCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewComments,
      @NonNull LinearLayout linearLayoutFragmentCommentsNoOpinionsYet,
      @NonNull RecyclerView listViewFragmentComments,
      @NonNull RelativeLayout relativeLayoutComments, @NonNull TextView textViewNoCommentsContent,
      @NonNull TextView textViewNoCommentsHeader) {
    this.rootView = rootView;
    this.imageViewComments = imageViewComments;
    this.linearLayoutFragmentCommentsNoOpinionsYet = linearLayoutFragmentCommentsNoOpinionsYet;
    this.listViewFragmentComments = listViewFragmentComments;
    this.relativeLayoutComments = relativeLayoutComments;
    this.textViewNoCommentsContent = textViewNoCommentsContent;
    this.textViewNoCommentsHeader = textViewNoCommentsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is never attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when a parent is given, its layout params are still
    // applied, and the view is added by hand below only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewComments;
      ImageView imageViewComments = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComments == null) {
        break missingId;
      }

      id = R.id.linearLayoutFragmentCommentsNoOpinionsYet;
      LinearLayout linearLayoutFragmentCommentsNoOpinionsYet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFragmentCommentsNoOpinionsYet == null) {
        break missingId;
      }

      id = R.id.listViewFragmentComments;
      RecyclerView listViewFragmentComments = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentComments == null) {
        break missingId;
      }

      // The root itself fills this field without an id lookup; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout relativeLayoutComments = (RelativeLayout) rootView;

      id = R.id.textViewNoCommentsContent;
      TextView textViewNoCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoCommentsContent == null) {
        break missingId;
      }

      id = R.id.textViewNoCommentsHeader;
      TextView textViewNoCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoCommentsHeader == null) {
        break missingId;
      }

      // rootView is passed both as the root and as relativeLayoutComments, so both fields point to
      // one view.
      return new FragmentCommentsBinding((RelativeLayout) rootView, imageViewComments,
          linearLayoutFragmentCommentsNoOpinionsYet, listViewFragmentComments,
          relativeLayoutComments, textViewNoCommentsContent, textViewNoCommentsHeader);
    }
    // id still holds the constant of the failed lookup, so the message names the first missing
    // view in lookup order; for example, if both text views are absent, only
    // textViewNoCommentsContent is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
