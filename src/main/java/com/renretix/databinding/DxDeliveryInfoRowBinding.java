package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

/**
 * Binding for dx_delivery_info_row, the delivery info row of dx's DeliveryInfoViewComponent. The layout has no
 * variables, so the binding only holds its five views; it is built directly from the inflated row.
 */
public class DxDeliveryInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDxDeliveryTime;

  @NonNull
  public final TextView tvDxServiceFee;

  @NonNull
  public final TextView tvDxServiceFeePlusDiscount;

  @NonNull
  public final TextView peyaPlusTag;

  @NonNull
  public final TextView tvDxMinDelivery;

  protected DxDeliveryInfoRowBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    this.tvDxDeliveryTime = _root.findViewById(R.id.tv_dx_delivery_time);
    this.tvDxServiceFee = _root.findViewById(R.id.tv_dx_service_fee);
    this.tvDxServiceFeePlusDiscount = _root.findViewById(R.id.tv_dx_service_fee_plus_discount);
    this.peyaPlusTag = _root.findViewById(R.id.peya_plus_tag);
    this.tvDxMinDelivery = _root.findViewById(R.id.tv_dx_min_delivery);
    setRootTag(_root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return (LinearLayout) super.getRoot();
  }

  @NonNull
  public static DxDeliveryInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dx_delivery_info_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DxDeliveryInfoRowBinding bind(@NonNull View view) {
    return new DxDeliveryInfoRowBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
