/*
 * Typed handle over logger_gtmtracking_fragment, exposing a filter ImageButton, an item-count
 * TextView, a ProgressBar, a RecyclerView and a SearchView alongside a TrackingViewModel slot.
 * Instances come from inflate, which creates the views from the layout, or from bind, which wraps
 * an already inflated root. The overloads without a component obtain DataBindingUtil's default
 * component and pass it to the deprecated variants, which call ViewDataBinding with this layout's
 * id. The view fields are final; setViewModel is implemented by the subclass.
 */
package com.renretix.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.tracking.TrackingViewModel;

public abstract class GtmTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilterList;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  /**
   * Null until setViewModel stores a TrackingViewModel; getViewModel hands back whatever is
   * stored.
   */
  @Bindable
  protected TrackingViewModel mViewModel;

  /**
   * Views are accepted in name order, from btnFilterList to search. Subclasses must map each slot
   * to the parameter with the same name, not by slot number.
   */
  protected GtmTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilterList, TextView itemCount, ProgressBar progress,
      RecyclerView recyclerView, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterList = btnFilterList;
    this.itemCount = itemCount;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * Abstract here, so what happens on assignment is up to the subclass.
   */
  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GtmTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GtmTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tracking layout, attaching it to root only when attachToRoot is true; otherwise
    // a non-null root only contributes layout parameters.
    return ViewDataBinding.<GtmTrackingBinding>inflateInternal(inflater, R.layout.logger_gtmtracking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GtmTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GtmTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<GtmTrackingBinding>inflateInternal(inflater, R.layout.logger_gtmtracking_fragment, null, false, component);
  }

  public static GtmTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GtmTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from logger_gtmtracking_fragment.
    return (GtmTrackingBinding)bind(component, view, R.layout.logger_gtmtracking_fragment);
  }
}
