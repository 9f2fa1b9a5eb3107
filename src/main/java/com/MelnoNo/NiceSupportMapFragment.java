/*
 * Map fragment that, after the base class builds its view, makes that view group transparent and
 * searches its tree depth-first for the first SurfaceView or TextureView. A found TextureView only
 * gets a touch listener. A found SurfaceView also gets its surface format set from pixelFormat,
 * which resolvePixelFormat works out once. The listener uses disallowParentIntercept to ask the
 * parent to stop intercepting touches on down and to allow it again on up. It then feeds every
 * event to the touched view and consumes it.
 */
package com.MelnoNo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class NiceSupportMapFragment
    extends com.google.android.gms.maps.SupportMapFragment
{
  /*------  private fields  ------*/

  private boolean disallowParentIntercept = true;

  //Surface view pixel format, resolved on first use while it is -1
  private int pixelFormat = -1;

  /**
   * Overwritten on every onCreateView, and null when the tree holds neither view type.
   */
  private View mapChildView;
  /**
   * TextureView matches are only considered on SDK 16 and above.
   */
  private boolean textureViewSupported = Build.VERSION.SDK_INT >= 16;
  private boolean api17 = Build.VERSION.SDK_INT >= 17;


  /*------  constructors  ------*/

  public NiceSupportMapFragment() {super();}


  /*------  private methods  ------*/

  private View findSurfaceOrTextureView(ViewGroup viewGroup) {
    // A child group is searched before the child itself is tested, and the first non-null result
    // ends the loop; returns null for an empty group or when nothing matches.
    View result = null, view;
    int childViewCount = viewGroup.getChildCount();
    for (int i=0; i < childViewCount; i++) {
      view = viewGroup.getChildAt(i);
      // Recursively travel view tree
      if (view instanceof ViewGroup) {
        result = findSurfaceOrTextureView((ViewGroup)view);
        if (result != null) break;
      }
      // Return the first SurfaceView or TextureView found
      if (view instanceof SurfaceView || (textureViewSupported && view instanceof TextureView)) {
        result = view;
        break;
      }
    }
    return result;
  }


  private int resolvePixelFormat() {
    // From SDK 17 the display is never queried; below that the display's own format is kept if it
    // has an alpha channel, otherwise RGB_565 is used.
    if (api17) return PixelFormat.RGBA_8888;
    int pixelFormat = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getPixelFormat();
    if (!PixelFormat.formatHasAlpha(pixelFormat))
      pixelFormat = PixelFormat.RGB_565;
    return pixelFormat;
  }




//------  onCreateView: modify the SurfaceView/TextureView  ------

  @SuppressLint("NewApi")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup view = (ViewGroup)super.onCreateView(inflater, container, savedInstanceState);
    view.setBackgroundColor(Color.TRANSPARENT);
    mapChildView = findSurfaceOrTextureView(view);
    if (mapChildView != null) {
      mapChildView.setBackgroundColor(Color.TRANSPARENT);

      //Register the On Touch Listener
      View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
              // Ask the parent not to intercept touch events.
              view.getParent().requestDisallowInterceptTouchEvent(disallowParentIntercept);
              break;
            case MotionEvent.ACTION_UP:
              // Let the parent intercept touch events again.
              view.getParent().requestDisallowInterceptTouchEvent(!disallowParentIntercept);
              break;
          }
          // Pass the event on to the map view itself.
          view.onTouchEvent(motionEvent);
          // onTouchEvent has already been delivered to the view, so returning true just stops
          // further listeners or default handling.
          return true;
        }
      };

      if (textureViewSupported && mapChildView instanceof TextureView) {
        ((TextureView)mapChildView).setOnTouchListener(listener);
      }
      else {
        SurfaceView mapSurfaceView = ((SurfaceView)mapChildView);
        SurfaceHolder surfaceHolder = mapSurfaceView.getHolder();
        // The -1 marker means unresolved, so the display is queried at most once per fragment
        // instance even if the view is recreated.
        if (pixelFormat == -1) pixelFormat = resolvePixelFormat();
        surfaceHolder.setFormat(pixelFormat);
        mapSurfaceView.setOnTouchListener(listener);
      }
    }
    return view;
  }



}
