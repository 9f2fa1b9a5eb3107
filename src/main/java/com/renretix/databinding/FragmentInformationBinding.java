/*
 * Holds direct references to every view in the fragment_information layout and declares one
 * bindable Boolean, required, whose setter a subclass supplies. Callers get an instance through
 * the static inflate or bind methods. The shorter overloads supply DataBindingUtil's default
 * component and forward to the overloads that take the component as Object. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_information, which create or
 * look up the concrete binding. That concrete binding then passes the views into the protected
 * constructor.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayoutContentInfo, TextView TextViewFragmentInformationNoComments,
      FrameLayout frameLayoutMap, ImageView imageViewFragmentInformationNoComments,
      RoundedImageView imageViewLogoRestoInfo, ImageView imageViewStar1Info,
      LayoutPartnerInformationBinding layoutPartnerInformation,
      LinearLayout linearLayoutInfoPaymentMethod,
      LinearLayout linearLayoutInfoPaymentMethodDelivery,
      LinearLayout linearLayoutInfoPaymentMethodOnline, PeyaMapView map,
      ProgressBar progressBarInfoFragment, PeyaRatingView ratingView,
      RelativeLayout relativeLayoutFragmentInfo, RelativeLayout relativeLayoutFragmentInformation,
      RelativeLayout relativeLayoutMainContentInfo, RelativeLayout relativeLayoutSchedule,
      ScrollView scrollViewInfo, TextView textView11, TextView textView22, TextView textView33,
      TextView textView44, TextView textView55, TextView textView66, TextView textView77,
      TextView textViewCommentsInfo, TextView textViewDeliveryTimeInfo, TextView textViewDomingo1,
      TextView textViewInfoDesc, TextView textViewInfoPaymentMethodDeliveryHeader,
      TextView textViewInfoPaymentMethodOnlineHeader, TextView textViewInfoSchedule,
      TextView textViewJueves5, TextView textViewLunes2, TextView textViewMartes3,
      TextView textViewMiercoles4, TextView textViewPaymentMethodHeader, TextView textViewSabado7,
      TextView textViewViernes6) {
    // _localFieldCount is the number of observable slots the base class tracks. The view arguments
    // must arrive in this parameter order, because each is stored positionally in the field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and set exactly once here. A view reference therefore stays fixed
    // for the life of the binding, even if its content changes.
    this.RelativeLayoutContentInfo = RelativeLayoutContentInfo;
    this.TextViewFragmentInformationNoComments = TextViewFragmentInformationNoComments;
    this.frameLayoutMap = frameLayoutMap;
    this.imageViewFragmentInformationNoComments = imageViewFragmentInformationNoComments;
    this.imageViewLogoRestoInfo = imageViewLogoRestoInfo;
    this.imageViewStar1Info = imageViewStar1Info;
    this.layoutPartnerInformation = layoutPartnerInformation;
    this.linearLayoutInfoPaymentMethod = linearLayoutInfoPaymentMethod;
    this.linearLayoutInfoPaymentMethodDelivery = linearLayoutInfoPaymentMethodDelivery;
    this.linearLayoutInfoPaymentMethodOnline = linearLayoutInfoPaymentMethodOnline;
    this.map = map;
    this.progressBarInfoFragment = progressBarInfoFragment;
    this.ratingView = ratingView;
    this.relativeLayoutFragmentInfo = relativeLayoutFragmentInfo;
    this.relativeLayoutFragmentInformation = relativeLayoutFragmentInformation;
    this.relativeLayoutMainContentInfo = relativeLayoutMainContentInfo;
    this.relativeLayoutSchedule = relativeLayoutSchedule;
    this.scrollViewInfo = scrollViewInfo;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.textView33 = textView33;
    this.textView44 = textView44;
    this.textView55 = textView55;
    this.textView66 = textView66;
    this.textView77 = textView77;
    this.textViewCommentsInfo = textViewCommentsInfo;
    this.textViewDeliveryTimeInfo = textViewDeliveryTimeInfo;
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
   * getRequired reads this field, and nothing in this class assigns it, so it stays null until the
   * subclass's setRequired writes it.
   */
  @Bindable
  protected Boolean mRequired;

  @NonNull
  public final RelativeLayout RelativeLayoutContentInfo;

  @NonNull
  public final TextView TextViewFragmentInformationNoComments;

  @NonNull
  public final FrameLayout frameLayoutMap;

  @NonNull
  public final ImageView imageViewFragmentInformationNoComments;

  @NonNull
  public final RoundedImageView imageViewLogoRestoInfo;

  @NonNull
  public final ImageView imageViewStar1Info;

  /**
   * This field is a nested binding for an included layout rather than a view. The partner
   * section's own views are reached through its fields.
   */
  @NonNull
  public final LayoutPartnerInformationBinding layoutPartnerInformation;

  @NonNull
  public final LinearLayout linearLayoutInfoPaymentMethod;

  @NonNull
  public final LinearLayout linearLayoutInfoPaymentMethodDelivery;

  @NonNull
  public final LinearLayout linearLayoutInfoPaymentMethodOnline;

  /**
   * The map view sits inside frameLayoutMap in the layout and is held here so callers can drive it
   * directly.
   */
  @NonNull
  public final PeyaMapView map;

  @NonNull
  public final ProgressBar progressBarInfoFragment;

  @NonNull
  public final PeyaRatingView ratingView;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentInfo;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentInformation;

  @NonNull
  public final RelativeLayout relativeLayoutMainContentInfo;

  @NonNull
  public final RelativeLayout relativeLayoutSchedule;

  @NonNull
  public final ScrollView scrollViewInfo;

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
  public final TextView textViewDeliveryTimeInfo;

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
   * It is abstract because storing the value and scheduling a rebind are left to the concrete
   * binding class.
   */
  public abstract void setRequired(@Nullable Boolean required);

  /**
   * It may return null, because the field starts unset and the setter accepts null.
   */
  @Nullable
  public Boolean getRequired() {
    return mRequired;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root is used only to
   * build layout params for it.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It forwards to the deprecated four-argument overload, using the app-wide default
    // DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It inflates with no parent, so the returned root is detached and carries no parent layout
   * params. The caller must add it to a container.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It binds to a view already inflated from fragment_information rather than inflating a new one.
   */
  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_information and returns the binding created for
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the inherited bind helper returns the general ViewDataBinding
    // type.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
