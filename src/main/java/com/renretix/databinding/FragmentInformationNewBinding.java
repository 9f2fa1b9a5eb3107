/*
 * Holds direct references to every view in the fragment_information_new layout and declares one
 * bindable Boolean, required, whose setter a subclass supplies. Its structure matches
 * FragmentInformationBinding: static inflate and bind methods fill in the default component, then
 * defer to ViewDataBinding. That produces the concrete binding, which passes the views to the
 * protected constructor. Compared with that class, payment methods here are shown in two
 * RecyclerViews, scrolling uses a NestedScrollView, and the included partner section is typed as
 * LayoutPartnerInformationNewBinding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;

public abstract class FragmentInformationNewBinding extends ViewDataBinding {
  protected FragmentInformationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayoutContentInfo, ConstraintLayout descriptionContainer,
      FrameLayout frameLayoutMap, RoundedImageView imageViewLogoRestoInfo,
      LayoutPartnerInformationNewBinding layoutPartnerInformation,
      LinearLayout linearLayoutInfoPaymentMethod, PeyaMapView map,
      ProgressBar progressBarInfoFragment, PeyaRatingView ratingView,
      RecyclerView recyclerPaymentMethodDelivery, RecyclerView recyclerPaymentMethodOnline,
      RelativeLayout relativeLayoutFragmentInfo, RelativeLayout relativeLayoutFragmentInformation,
      RelativeLayout relativeLayoutMainContentInfo, RelativeLayout relativeLayoutSchedule,
      NestedScrollView scrollViewInfo, View separator, View separator2, View separator3,
      TextView textPartnerAddress, TextView textPartnerName, TextView textView11,
      TextView textView22, TextView textView33, TextView textView44, TextView textView55,
      TextView textView66, TextView textView77, TextView textViewCommentsInfo,
      TextView textViewDomingo1, TextView textViewInfoDesc,
      TextView textViewInfoPaymentMethodDeliveryHeader,
      TextView textViewInfoPaymentMethodOnlineHeader, TextView textViewInfoSchedule,
      TextView textViewJueves5, TextView textViewLunes2, TextView textViewMartes3,
      TextView textViewMiercoles4, TextView textViewPaymentMethodHeader, TextView textViewSabado7,
      TextView textViewViernes6) {
    // _localFieldCount sets how many observable slots the base class watches. Every following
    // argument is stored by position, so the caller must pass views in exactly this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here. Code holding a view from this binding can rely
    // on the reference never changing for the binding's lifetime.
    this.RelativeLayoutContentInfo = RelativeLayoutContentInfo;
    this.descriptionContainer = descriptionContainer;
    this.frameLayoutMap = frameLayoutMap;
    this.imageViewLogoRestoInfo = imageViewLogoRestoInfo;
    this.layoutPartnerInformation = layoutPartnerInformation;
    this.linearLayoutInfoPaymentMethod = linearLayoutInfoPaymentMethod;
    this.map = map;
    this.progressBarInfoFragment = progressBarInfoFragment;
    this.ratingView = ratingView;
    this.recyclerPaymentMethodDelivery = recyclerPaymentMethodDelivery;
    this.recyclerPaymentMethodOnline = recyclerPaymentMethodOnline;
    this.relativeLayoutFragmentInfo = relativeLayoutFragmentInfo;
    this.relativeLayoutFragmentInformation = relativeLayoutFragmentInformation;
    this.relativeLayoutMainContentInfo = relativeLayoutMainContentInfo;
    this.relativeLayoutSchedule = relativeLayoutSchedule;
    this.scrollViewInfo = scrollViewInfo;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textPartnerAddress = textPartnerAddress;
    this.textPartnerName = textPartnerName;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.textView33 = textView33;
    this.textView44 = textView44;
    this.textView55 = textView55;
    this.textView66 = textView66;
    this.textView77 = textView77;
    this.textViewCommentsInfo = textViewCommentsInfo;
    this.textViewDomingo1 = textViewDomingo1;
    this.textViewInfoDesc = textViewInfoDesc;
    this.textViewInfoPaymentMethodDeliveryHeader = textViewInfoPaymentMethodDeliveryHeader;
    this.textViewInfoPaymentMethodOnlineHeader = textViewInfoPaymentMethodOnlineHeader;
    this.textViewInfoSchedule = textViewInfoSchedule;
    this.textViewJueves5 = textViewJueves5;
    this.textViewLunes2 = textViewLunes2;
    this.textViewMartes3 = textViewMartes3;
    this.textViewMiercoles4 = textViewMiercoles4;
    this.textViewPaymentMethodHeader = textViewPaymentMethodHeader;
    this.textViewSabado7 = textViewSabado7;
    this.textViewViernes6 = textViewViernes6;
  }

  /**
   * Only getRequired reads this field in this class, and nothing here assigns it, so it is null
   * until the subclass setter writes it.
   */
  @Bindable
  protected Boolean mRequired;

  @NonNull
  public final RelativeLayout RelativeLayoutContentInfo;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final FrameLayout frameLayoutMap;

  @NonNull
  public final RoundedImageView imageViewLogoRestoInfo;

  /**
   * This nested binding for the included partner layout exposes that layout's own views. Its type
   * differs from the one in FragmentInformationBinding, so the two bindings' partner fields are
   * not interchangeable.
   */
  @NonNull
  public final LayoutPartnerInformationNewBinding layoutPartnerInformation;

  @NonNull
  public final LinearLayout linearLayoutInfoPaymentMethod;

  @NonNull
  public final PeyaMapView map;

  @NonNull
  public final ProgressBar progressBarInfoFragment;

  @NonNull
  public final PeyaRatingView ratingView;

  /**
   * The delivery and online payment lists are RecyclerViews. They show nothing until a caller sets
   * an adapter and a layout manager on each.
   */
  @NonNull
  public final RecyclerView recyclerPaymentMethodDelivery;

  @NonNull
  public final RecyclerView recyclerPaymentMethodOnline;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentInfo;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentInformation;

  @NonNull
  public final RelativeLayout relativeLayoutMainContentInfo;

  @NonNull
  public final RelativeLayout relativeLayoutSchedule;

  /**
   * This is a NestedScrollView, so the nested RecyclerViews can scroll together with the rest of
   * the content.
   */
  @NonNull
  public final NestedScrollView scrollViewInfo;

  /**
   * The three separators are typed as plain View, since they are only drawn lines with no text or
   * image API.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * The partner name and address have their own text views here, alongside the included partner
   * layout.
   */
  @NonNull
  public final TextView textPartnerAddress;

  @NonNull
  public final TextView textPartnerName;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textViewCommentsInfo;

  @NonNull
  public final TextView textViewDomingo1;

  @NonNull
  public final TextView textViewInfoDesc;

  @NonNull
  public final TextView textViewInfoPaymentMethodDeliveryHeader;

  @NonNull
  public final TextView textViewInfoPaymentMethodOnlineHeader;

  @NonNull
  public final TextView textViewInfoSchedule;

  @NonNull
  public final TextView textViewJueves5;

  @NonNull
  public final TextView textViewLunes2;

  @NonNull
  public final TextView textViewMartes3;

  @NonNull
  public final TextView textViewMiercoles4;

  @NonNull
  public final TextView textViewPaymentMethodHeader;

  @NonNull
  public final TextView textViewSabado7;

  @NonNull
  public final TextView textViewViernes6;

  /**
   * It is abstract because the concrete binding stores the value and decides whether a rebind is
   * needed.
   */
  public abstract void setRequired(@Nullable Boolean required);

  /**
   * It may return null both before any set call and after a null is set.
   */
  @Nullable
  public Boolean getRequired() {
    return mRequired;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller remains responsible
   * for adding the view.
   */
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It passes the default DataBindingComponent through to the overload that takes the component
    // as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the inflated root is detached and has no parent layout params until it
   * is added.
   */
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It attaches a binding to an existing view tree from fragment_information_new instead of
   * inflating a new one.
   */
  public static FragmentInformationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument lets inflateInternal return this binding type directly, with
    // no cast.
    return ViewDataBinding.<FragmentInformationNewBinding>inflateInternal(inflater, R.layout.fragment_information_new, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It is equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInformationNewBinding>inflateInternal(inflater, R.layout.fragment_information_new, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInformationNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper returns ViewDataBinding, hence the cast to this binding type.
    return (FragmentInformationNewBinding)bind(component, view, R.layout.fragment_information_new);
  }
}
