/*
 * Declares the typed binding for the activity_simple_camera layout: direct references to its
 * buttons, preview, overlay and torch checkbox, plus two nullable Boolean variables that decide
 * which controls show. Static inflate methods create the layout with its binding, and bind
 * attaches one to an already inflated view. Subclasses implement the setters, so a new value both
 * updates the field and schedules a rebind.
 */
package com.renretix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.camera.R;

public abstract class ActivitySimpleCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptPhoto;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button reDoPhoto;

  @NonNull
  public final CheckBox torchCheckbox;

  /**
   * Read by getShowPhotoAccept; a null value means "not set", and the generated binding logic
   * turns it into false.
   */
  @Bindable
  protected Boolean mShowPhotoAccept;

  @Bindable
  protected Boolean mShowControls;

  /**
   * Only the view references are stored here; the base class gets the binding component, root view
   * and the count of observable fields.
   */
  protected ActivitySimpleCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptPhoto, ImageView arrowBack, View bottomOverlay, ImageButton captureButton,
      PreviewView previewView, Button reDoPhoto, CheckBox torchCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPhoto = acceptPhoto;
    this.arrowBack = arrowBack;
    this.bottomOverlay = bottomOverlay;
    this.captureButton = captureButton;
    this.previewView = previewView;
    this.reDoPhoto = reDoPhoto;
    this.torchCheckbox = torchCheckbox;
  }

  public abstract void setShowPhotoAccept(@Nullable Boolean showPhotoAccept);

  @Nullable
  public Boolean getShowPhotoAccept() {
    return mShowPhotoAccept;
  }

  public abstract void setShowControls(@Nullable Boolean showControls);

  @Nullable
  public Boolean getShowControls() {
    return mShowControls;
  }

  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil; the four-argument form
    // lets callers pass another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_simple_camera and creates the matching binding
    // class through the data binding mapper.
    return ViewDataBinding.<ActivitySimpleCameraBinding>inflateInternal(inflater, R.layout.activity_simple_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySimpleCameraBinding>inflateInternal(inflater, R.layout.activity_simple_camera, null, false, component);
  }

  public static ActivitySimpleCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_simple_camera; bind looks up the binding class
    // for that layout.
    return (ActivitySimpleCameraBinding)bind(component, view, R.layout.activity_simple_camera);
  }
}
