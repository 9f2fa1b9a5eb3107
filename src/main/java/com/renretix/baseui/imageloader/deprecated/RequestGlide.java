/*
 * Implements the legacy request API on top of Glide. A load overload starts a Glide builder held
 * in a field. Each option method (listener, placeholder, error, transformation, cross-fade,
 * rounded corners) wraps that builder again and returns this, so the calls chain on one object. An
 * into overload then starts the load into a view or a legacy Target. Legacy callbacks, targets and
 * transformations are adapted to Glide's listener, target and BitmapTransformation types. Option
 * methods build on the builder from the last load call, so a load must run first.
 */
package com.renretix.baseui.imageloader.deprecated;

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
import com.bumptech.glide.request.transition.Transition;
import com.renretix.baseui.imageloader.implementations.GlideApp;
import com.renretix.baseui.imageloader.implementations.GlideRequest;
import com.renretix.baseui.imageloader.implementations.GlideRequests;

import java.io.File;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class RequestGlide extends Request {
    /**
     * The Glide builder under construction. A load call sets it and every option call replaces it
     * with the wrapped builder.
     */
    private GlideRequest request;
    /**
     * Request manager from GlideApp, bound to the context passed in. It starts loads and clears
     * views.
     */
    private GlideRequests glide;
    private Context context;

    public RequestGlide(Context context) {
        super(context);
        glide = GlideApp.with(context);
        this.context = context;
    }

    @NotNull
    @Override
    public Request load(@NotNull File file) {
        // Starting a new load discards any options chained on an earlier load of this object.
        request = glide.load(file);
        return this;
    }

    @NotNull
    @Override
    public Request load(int image) {
        request = glide.load(image);
        return this;
    }

    @NotNull
    @Override
    public Request callback(@NotNull final Callback callback) {
        // Both hooks return false, so Glide still delivers the result or the error drawable to the
        // target as usual; the legacy callback only observes.
        request = request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                    com.bumptech.glide.request.target.Target<Drawable> target, boolean
                    isFirstResource) {
                callback.onError();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                    com.bumptech.glide.request.target.Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                callback.onSuccess();
                return false;
            }
        });
        return this;
    }

    @Override
    public void cancelLoad(@NotNull ImageView image) {
        // Clearing goes through the manager rather than the builder, so it works even if this
        // object never started a load.
        glide.clear(image);
    }

    @NotNull
    @Override
    public Request error(@DrawableRes int res) {
        request = request.error(res);
        return this;
    }

    @Override
    public void into(@NotNull ImageView imageView) {
        // Ends the chain; the load starts and its result is set on the view.
        request.into(imageView);
    }

    @NotNull
    @Override
    public Request load(@NotNull String url) {
        request = glide.load(url);
        return this;
    }

    @NotNull
    @Override
    public Request placeholder(@DrawableRes int res) {
        request = request.placeholder(res);
        return this;
    }

    @NotNull
    @Override
    public Request transform(@NotNull final Transformation transformation) {
        // Adapts the legacy transformation to a Glide bitmap transformation keyed by its id
        request = request.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                    int outHeight) {
                // The bitmap pool and the requested output size are ignored; the legacy
                // transformation sees only the decoded bitmap.
                return transformation.transform(toTransform);
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // Mixing the id into the disk cache key keeps the cached results of different
                // transformations apart, so each transformation needs an id unique to its output.
                messageDigest.update(transformation.getId().getBytes());
            }
        });
        return this;
    }

    @NotNull
    @Override
    public Request withCrossFade() {
        request = request.transition(DrawableTransitionOptions.withCrossFade());
        return this;
    }

    @NotNull
    @Override
    public Request withRoundedCorners(int radiusRes) {
        // The margin is fixed to the library's one-dp dimension, and all corners are rounded.
        int marginRes = com.renretix.baseui.R.dimen.dimen_1dp;
        return withRoundedCorners(radiusRes, marginRes, RoundedCornersTransformation.CornerType.ALL);
    }

    @NotNull
    @Override
    public Request withRoundedCorners(int radius, int margin, @NotNull RoundedCornersTransformation.CornerType corner) {
        // Radius and margin are dimension resource ids. They are resolved to pixels and truncated
        // to int, so a dimension of 8.5 px becomes 8.
        RequestOptions options = new RequestOptions().transforms(
                new RoundedCornersTransformation((int) context.getResources().getDimension(radius),
                        (int) context.getResources().getDimension(margin), corner));
        request = request.apply(options);
        return this;
    }

    @Override
    public void into(@NotNull final Target target) {
        // The no-argument SimpleTarget asks Glide for the image at its original size. Glide's
        // ready, start and failure calls map to onLoaded, onPrepareLoad and onFailed.
        request.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable>
                    transition) {
                target.onLoaded(toBitmap(resource));
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onPrepareLoad(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onFailed(errorDrawable);
            }
        });
    }

    /**
     * Returns the bitmap of a BitmapDrawable as is. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is clamped; a -1 by -1 drawable yields a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing, otherwise the drawable paints into whatever bounds it
        // already had, which are empty by default.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @NotNull
    @Override
    public Request load(@NotNull Uri uri) {
        request = glide.load(uri);
        return this;
    }

    @NotNull
    @Override
    public Request placeholder(@NotNull Drawable drawable) {
        request = request.placeholder(drawable);
        return this;
    }
}
