/*
 * Implements the deprecated Request builder on top of the app's generated Glide API. A load
 * overload starts a new GlideRequest in the request field, and each option method replaces that
 * field with the chained result. into then hands the finished request to Glide, either for an
 * ImageView or through a wrapper around the app's own Target. Only load assigns request, so it
 * must be called before the option methods or into; each new load also drops options set earlier.
 */
package com.renretix.utils.imageloader.implementations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.renretix.baseui.imageloader.implementations.GlideApp;
import com.renretix.baseui.imageloader.implementations.GlideRequest;
import com.renretix.baseui.imageloader.implementations.GlideRequests;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.Request;
import com.renretix.utils.imageloader.Transformation;

import java.io.File;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class RequestGlide extends Request {

    /**
     * Request manager bound to the constructor's context, used to start loads and by cancelLoad.
     */
    private GlideRequests glide;
    private Context context;
    /**
     * Null until a load overload runs; afterwards it holds the request being built.
     */
    private GlideRequest request;

    public RequestGlide(Context context) {
        super(context);
        this.glide = GlideApp.with(context);
        this.context = context;
    }

    @NotNull
    @Override
    public Request callback(@NotNull final Object o) {
        // The argument must be a Callback, or the cast fails when Glide reports a result. Both
        // listener methods return false, so Glide still does its normal handling, such as showing
        // the resource or the error drawable.
        this.request = this.request.listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                ((Callback)o).onError();
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                ((Callback)o).onSuccess();
                return false;
            }
        });
        return this;
    }

    @Override
    public void cancelLoad(ImageView imageView) {
        // Clears whatever load is attached to the view. It does not use the request field, so it
        // works without a prior load.
        this.glide.clear(imageView);
    }

    @Override
    public Request error(@DrawableRes int resourceId) {
        this.request = this.request.error(resourceId);
        return this;
    }

    @Override
    public void into(ImageView imageView) {
        this.request.into(imageView);
    }

    @Override
    public void into(final com.renretix.utils.imageloader.Target target) {
        // Adapts Glide's drawable target to the app's Target: load start forwards the placeholder,
        // failure forwards the error drawable, and success forwards a Bitmap built by toBitmap.
        this.request.into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onPrepareLoad(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                target.onLoaded(toBitmap(resource));
            }
        });
    }

    /**
     * Returns a BitmapDrawable's own bitmap as is. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes of -1, as on drawables without a fixed size, are raised to 1 because
        // createBitmap rejects non-positive dimensions.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public Request load(String path) {
        this.request = this.glide.load(path);
        return this;
    }

    @Override
    public Request load(Uri uri) {
        this.request = this.glide.load(uri);
        return this;
    }

    @Override
    public Request load(int id) {
        this.request = this.glide.load(id);
        return this;
    }

    @Override
    public Request load(File file) {
        this.request = this.glide.load(file);
        return this;
    }

    @Override
    public Request placeholder(@DrawableRes int resourceId) {
        this.request = this.request.placeholder(resourceId);
        return this;
    }

    @Override
    public Request placeholder(Drawable placeholder) {
        this.request = this.request.placeholder(placeholder);
        return this;
    }

    @Override
    public Request withCrossFade() {
        this.request = this.request.transition(DrawableTransitionOptions.withCrossFade());
        return this;
    }

    @Override
    public Request transform(final Transformation transformation) {
        // Wraps the Transformation in a Glide BitmapTransformation that passes it only the source
        // bitmap; the pool and the target width and height are ignored.
        this.request = this.request.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return transformation.transform(toTransform);
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // The id's bytes in the platform default charset form the cache key part, so two
                // transformations with the same id share cached results.
                messageDigest.update((transformation.getId().getBytes()));
            }
        });
        return this;
    }

    @NotNull
    @Override
    public Request withRoundedCorners(int cornerDpId, int marginDpId, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        // getDimension returns pixels as a float and the cast truncates, e.g. 10.5 px becomes 10.
        RequestOptions options = new RequestOptions();
        options = options.transforms(new RoundedCornersTransformation(
                (int)this.context.getResources().getDimension(cornerDpId),
                (int)this.context.getResources().getDimension(marginDpId),
                cornerType));
        this.request = this.request.apply(options);
        return this;
    }

    @Override
    public Request withRoundedCorners(int cornerDpId) {
        // Uses the 1dp margin dimension and rounds all four corners.
        withRoundedCorners(cornerDpId, com.renretix.R.dimen.dimen_1dp, RoundedCornersTransformation.CornerType.ALL);
        return this;
    }

}
