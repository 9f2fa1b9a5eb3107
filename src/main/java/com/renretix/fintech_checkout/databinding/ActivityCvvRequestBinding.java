/*
 * Declares the typed view handles and the view-model slot for the activity_cvv_request layout,
 * together with the static entry points that create or attach a binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The concrete subclass supplies setViewModel and the code that pushes model values into the
 * views. Views are handed in once through the constructor and, being final, never change
 * afterwards.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.CVVRequestViewModel;

/**
 * Callers work with this type. setViewModel is left abstract so the subclass can mark the model
 * dirty and schedule a rebind.
 */
public abstract class ActivityCvvRequestBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard cardDetail;

  @NonNull
  public final TextView cardDetailExpireDate;

  @NonNull
  public final ImageView cardDetailImage;

  @NonNull
  public final TextView cardDetailInfo;

  @NonNull
  public final PeyaButton confirmButton;

  @NonNull
  public final PeyaCard cvvInputCard;

  @NonNull
  public final EditText cvvInputCardInputEditText;

  @NonNull
  public final ImageView cvvInputCardInputHintImage;

  @NonNull
  public final TextInputLayout cvvInputCardInputLayout;

  @NonNull
  public final TextView cvvInputCardTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CVVRequestViewModel mViewModel;

  /**
   * The subclass resolves each view from the inflated hierarchy and passes it in here.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityCvvRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard cardDetail, TextView cardDetailExpireDate, ImageView cardDetailImage,
      TextView cardDetailInfo, PeyaButton confirmButton, PeyaCard cvvInputCard,
      EditText cvvInputCardInputEditText, ImageView cvvInputCardInputHintImage,
      TextInputLayout cvvInputCardInputLayout, TextView cvvInputCardTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetail = cardDetail;
    this.cardDetailExpireDate = cardDetailExpireDate;
    this.cardDetailImage = cardDetailImage;
    this.cardDetailInfo = cardDetailInfo;
    this.confirmButton = confirmButton;
    this.cvvInputCard = cvvInputCard;
    this.cvvInputCardInputEditText = cvvInputCardInputEditText;
    this.cvvInputCardInputHintImage = cvvInputCardInputHintImage;
    this.cvvInputCardInputLayout = cvvInputCardInputLayout;
    this.cvvInputCardTitle = cvvInputCardTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CVVRequestViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model, and again after it is called
   * with null.
   */
  @Nullable
  public CVVRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot behaves as in LayoutInflater: when it is
   * true, the new root is added to root.
   */
  @NonNull
  public static ActivityCvvRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent to resolve its
   * layout params against.
   */
  @NonNull
  public static ActivityCvvRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take an explicit component. The non-deprecated overloads forward
   * here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityCvvRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCvvRequestBinding>inflateInternal(inflater, R.layout.activity_cvv_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCvvRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCvvRequestBinding>inflateInternal(inflater, R.layout.activity_cvv_request, null, false, component);
  }

  /**
   * For a view already inflated from activity_cvv_request. The cast in the overload below expects
   * the binding that belongs to this layout.
   */
  public static ActivityCvvRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCvvRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCvvRequestBinding)bind(component, view, R.layout.activity_cvv_request);
  }
}
