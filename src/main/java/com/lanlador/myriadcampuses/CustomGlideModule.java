/*
 * Configures Glide for the app by turning off manifest module scanning. It takes the sizes
 * MemorySizeCalculator computes and creates the memory cache, bitmap pool and array pool at half
 * those sizes each, with RGB_565 as the default decode format.
 */
package com.lanlador.myriadcampuses;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.valvolia.base_utils.base.BaseApplication;

@GlideModule
public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // All three sizes come from this one calculator, built against the object returned by
        // BaseApplication.getApplication().
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(BaseApplication.getApplication()).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        int defaultArrayPoolSize = calculator.getArrayPoolSizeInBytes();

//        默认以 RGB_565 格式解码图片
        builder.setDefaultRequestOptions(new RequestOptions()
               .format(DecodeFormat.PREFER_RGB_565));
//        设置内存缓存大小为默认的一半
        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize / 2));
//        设置Bitmap缓存大小为默认的一半
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize / 2));
//        设置数组缓存大小为默认的一半
        builder.setArrayPool( new LruArrayPool(defaultArrayPoolSize / 2));
    }
}
