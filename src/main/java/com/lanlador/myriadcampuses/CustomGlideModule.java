package com.lanlador.myriadcampuses;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.x.j;
import com.bumptech.glide.load.engine.x.k;
import com.bumptech.glide.load.engine.y.g_2;
import com.bumptech.glide.load.engine.y.i_2;
import com.bumptech.glide.request.e_2;
import com.valvolia.base_utils.base.BaseApplication;

@GlideModule
public class CustomGlideModule extends com.bumptech.glide.j.a {
    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.d builder) {
        // The calculator is built from the application object, not from the context passed in.
        i_2 calculator = new i_2.a(BaseApplication.getApplication()).a();
        // Each default below is halved with integer division, so an odd size rounds down: 41
        // becomes 20.
        int defaultMemoryCacheSize = calculator.d();
        int defaultBitmapPoolSize = calculator.b();
        int defaultArrayPoolSize = calculator.a();

//        默认以 RGB_565 格式解码图片
        builder.e(new e_2()
               .j(DecodeFormat.PREFER_RGB_565));
//        设置内存缓存大小为默认的一半
        builder.f(new g_2(defaultMemoryCacheSize / 2));
//        设置Bitmap缓存大小为默认的一半
        builder.c(new k(defaultBitmapPoolSize / 2));
//        设置数组缓存大小为默认的一半
        builder.b( new j(defaultArrayPoolSize / 2));
    }
}
