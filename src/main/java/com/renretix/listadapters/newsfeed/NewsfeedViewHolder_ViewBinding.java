/*
 * Connects the holder's title and recycler view fields to their views by id. On unbind it sets
 * both fields and its own reference to the holder to null.
 */
package com.renretix.listadapters.newsfeed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class NewsfeedViewHolder_ViewBinding implements Unbinder {
  private NewsfeedViewHolder target;

  @UiThread
  public NewsfeedViewHolder_ViewBinding(NewsfeedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.newsfeed_category_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.newsfeed_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsfeedViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
