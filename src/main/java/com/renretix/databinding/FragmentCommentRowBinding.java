/*
 * Binds the views of a comment row: a RelativeLayout root with an info container, date, name and
 * comment texts, a star image, a rounded avatar, a progress bar and two tags. inflate creates the
 * row without attaching it, optionally adds it to a parent, and passes it to bind. bind looks up
 * nine children by id in a fixed order and uses the root itself for the tenth field. On the first
 * missing id it throws a NullPointerException naming that resource. After that the binding only
 * keeps final references for callers.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaTag;

/**
 * Instances come only from bind; the constructor is private.
 */
public final class FragmentCommentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutContentInfo;

  /**
   * Holds the same object as rootView, filled from the root by a cast.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMainContentComments;

  @NonNull
  public final TextView TextViewCommentsDate;

  @NonNull
  public final TextView TextViewCommentsDescName;

  @NonNull
  public final TextView TextViewCompleteComment;

  @NonNull
  public final ImageView imageViewStar1Comments;

  @NonNull
  public final RoundedImageView imageViewUserAvatarComments;

  @NonNull
  public final ProgressBar progressBarRestaurantReviews;

  @NonNull
  public final PeyaTag tagCommens;

  @NonNull
  public final PeyaTag tagOrder;

  /**
   * Parameter names differ from field names. The order here, not the names, decides which view
   * lands in which field, and it must match the argument order at the call in bind.
   */
  private FragmentCommentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout_ContentInfo,
      @NonNull RelativeLayout RelativeLayout_MainContentComments, @NonNull TextView TextView_Comments_Date,
      @NonNull TextView TextViewCommentsDescName, @NonNull TextView TextView_CompleteComment,
      @NonNull ImageView imageViewStar_1_Comments, @NonNull RoundedImageView imageView_UserAvatar_Comments,
      @NonNull ProgressBar progressBarRestaurant_Reviews, @NonNull PeyaTag COMMENS,
      @NonNull PeyaTag ORDER) {
    this.rootView = rootView;
    this.RelativeLayoutContentInfo = RelativeLayout_ContentInfo;
    this.RelativeLayoutMainContentComments = RelativeLayout_MainContentComments;
    this.TextViewCommentsDate = TextView_Comments_Date;
    this.TextViewCommentsDescName = TextViewCommentsDescName;
    this.TextViewCompleteComment = TextView_CompleteComment;
    this.imageViewStar1Comments = imageViewStar_1_Comments;
    this.imageViewUserAvatarComments = imageView_UserAvatar_Comments;
    this.progressBarRestaurantReviews = progressBarRestaurant_Reviews;
    this.tagCommens = COMMENS;
    this.tagOrder = ORDER;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, also exposed as RelativeLayoutMainContentComments.
    return rootView;
  }

  @NonNull
  public static FragmentCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the row root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_comment_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The order matters for reporting. If both the date text and tag_order are absent, id is left
    // at TextView_CommentsDate and only that name appears.
    missingId: {
      id = R.id.RelativeLayout_ContentInfo;
      RelativeLayout RelativeLayoutContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutContentInfo == null) {
        break missingId;
      }

      // The root is not searched for; the cast throws ClassCastException when bind gets a root
      // that is not a RelativeLayout.
      RelativeLayout RelativeLayoutMainContentComments = (RelativeLayout) rootView;

      id = R.id.TextView_CommentsDate;
      TextView TextViewCommentsDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCommentsDate == null) {
        break missingId;
      }

      id = R.id.TextViewCommentsDescName;
      TextView TextViewCommentsDescName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCommentsDescName == null) {
        break missingId;
      }

      id = R.id.TextView_CompleteComment;
      TextView TextViewCompleteComment = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteComment == null) {
        break missingId;
      }

      id = R.id.imageViewStar_1_Comments;
      ImageView imageViewStar1Comments = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar1Comments == null) {
        break missingId;
      }

      id = R.id.imageViewUserAvatarComments;
      RoundedImageView imageViewUserAvatarComments = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserAvatarComments == null) {
        break missingId;
      }

      id = R.id.progressBarRestaurantReviews;
      ProgressBar progressBarRestaurantReviews = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRestaurantReviews == null) {
        break missingId;
      }

      id = R.id.tag_commens;
      PeyaTag tagCommens = ViewBindings.findChildViewById(rootView, id);
      if (tagCommens == null) {
        break missingId;
      }

      id = R.id.tag_order;
      PeyaTag tagOrder = ViewBindings.findChildViewById(rootView, id);
      if (tagOrder == null) {
        break missingId;
      }

      // Argument positions follow the constructor's parameters one to one.
      return new FragmentCommentRowBinding((RelativeLayout) rootView, RelativeLayoutContentInfo,
          RelativeLayoutMainContentComments, TextViewCommentsDate, TextViewCommentsDescName,
          TextViewCompleteComment, imageViewStar1Comments, imageViewUserAvatarComments,
          progressBarRestaurantReviews, tagCommens, tagOrder);
    }
    // getResourceName yields package:type/entry, so a missing tag_commens gives a message ending
    // in id/tag_commens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
