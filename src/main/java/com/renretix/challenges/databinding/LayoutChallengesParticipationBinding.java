/*
 * Exposes the thirteen views of the challenges participation screen as non-null fields: a toolbar
 * and its separator, left and right images, challenge and footer texts, an options RecyclerView,
 * two guidelines, a constraint Group and the ConstraintLayout that holds the content. The static
 * factories inflate R.layout.layout_challenges_participation or attach to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards, so only the two deprecated overloads call into ViewDataBinding. The Impl subclass
 * resolves each view by ID and passes it to the protected constructor.
 */
package com.renretix.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.challenges.R;

public abstract class LayoutChallengesParticipationBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeSubtitle;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Being a ConstraintLayout Group, setting its visibility or elevation applies to every view it
   * references rather than to itself alone.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RecyclerView listOptions;

  /**
   * Typed as the ConstraintLayout so that constraints can be changed at run time without a cast.
   */
  @NonNull
  public final ConstraintLayout screenContent;

  /**
   * A toolbar type from the shared base UI module, not a platform Toolbar.
   */
  @NonNull
  public final CustomPrimaryToolbar toolbar;

  /**
   * A plain View with no widget behaviour, used only for its drawn area.
   */
  @NonNull
  public final View toolbarSeparator;

  /**
   * The parameters arrive in field-name order, not layout order; the Impl constructor relies on
   * this exact sequence when casting array slots.
   */
  protected LayoutChallengesParticipationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView challengeSubtitle, TextView challengeTitle,
      TextView footerSubtitle, TextView footerTitle, Guideline glEnd, Guideline glStart,
      Group groupData, ImageView imageLeft, ImageView imageRight, RecyclerView listOptions,
      ConstraintLayout screenContent, CustomPrimaryToolbar toolbar, View toolbarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeSubtitle = challengeSubtitle;
    this.challengeTitle = challengeTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerTitle = footerTitle;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupData = groupData;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.listOptions = listOptions;
    this.screenContent = screenContent;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @NonNull
  public static LayoutChallengesParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChallengesParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root without parent-specific layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutChallengesParticipationBinding>inflateInternal(inflater, R.layout.layout_challenges_participation, null, false, component);
  }

  @NonNull
  public static LayoutChallengesParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChallengesParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; the binding still
    // points at the inflated layout, not at root.
    return ViewDataBinding.<LayoutChallengesParticipationBinding>inflateInternal(inflater, R.layout.layout_challenges_participation, root, attachToRoot, component);
  }

  public static LayoutChallengesParticipationBinding bind(@NonNull View view) {
    // Binds an existing view tree without inflating it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChallengesParticipationBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from layout_challenges_participation, since the base bind
    // chooses the binding class by that layout ID.
    return (LayoutChallengesParticipationBinding)bind(component, view, R.layout.layout_challenges_participation);
  }
}
