/*
 * Narrows the return type of inherited option methods so that chained calls keep the
 * GlideRequestOptions type. Every override except M passes its arguments unchanged to the
 * same-named super method and casts the result back to this class. Those casts hold only while the
 * super method returns a GlideRequestOptions; otherwise the call fails with ClassCastException. M
 * alone discards the super result and returns this.
 */
package com.lanlador.myriadcampuses;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.e_2;

public final class GlideRequestOptions extends e_2 implements Cloneable {

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions Z(@NonNull com.bumptech.glide.load.d<Y> option, @NonNull Y value) {
    // The cast is checked only at run time, so if the super method returns an object of another
    // class, the caller gets a ClassCastException here rather than a compile error.
    return (GlideRequestOptions) super.Z(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions a0(@NonNull com.bumptech.glide.load.c strategy) {
    return (GlideRequestOptions) super.a0(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions b0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequestOptions) super.b0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions c0(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.c0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions d0(@NonNull h_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.d0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h0(boolean sizeMultiplier) {
    return (GlideRequestOptions) super.h0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions a(@NonNull com.bumptech.glide.request.a<?> requestOptions) {
    return (GlideRequestOptions) super.a(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    // Narrowing the return type lets the copy be chained with the other overrides without a cast
    // at the call site.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions f(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions g(@NonNull com.bumptech.glide.load.engine.h_2 diskCacheStrategy) {
    return (GlideRequestOptions) super.g(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.h(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions i(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.i(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequestOptions) super.j(decodeFormat);
  }

  @Override
  @NonNull
  public GlideRequestOptions M() {
    // Unlike the other overrides, the super result is discarded and this instance is returned, so
    // the chain continues on the same object whatever super.M returns.
    super.M();
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions N() {
    return (GlideRequestOptions) super.N();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions O() {
    return (GlideRequestOptions) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions P() {
    return (GlideRequestOptions) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions S(int width, int height) {
    return (GlideRequestOptions) super.S(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions T(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.T(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions U(@NonNull Priority priority) {
    return (GlideRequestOptions) super.U(priority);
  }
}
