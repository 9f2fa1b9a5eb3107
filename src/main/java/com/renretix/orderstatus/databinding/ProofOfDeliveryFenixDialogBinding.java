package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.renretix.orderstatus.R;

/**
 * View binding of proof_of_delivery_fenix_dialog: the compose view the proof-of-delivery modal is drawn in.
 */
public final class ProofOfDeliveryFenixDialogBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ProofOfDeliveryFenixDialogBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProofOfDeliveryFenixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProofOfDeliveryFenixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proof_of_delivery_fenix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProofOfDeliveryFenixDialogBinding bind(@NonNull View rootView) {
    if (!(rootView instanceof ComposeView)) {
      throw new NullPointerException("Missing required view in proof_of_delivery_fenix_dialog");
    }
    return new ProofOfDeliveryFenixDialogBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
