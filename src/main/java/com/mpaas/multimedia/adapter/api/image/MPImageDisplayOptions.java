/*
 * Holds immutable display settings for loading an image into a view, built through the nested
 * Builder and turned into the framework's DisplayImageOptions by toDisplayImageOptions. The
 * Builder starts width and height at -1. Conversion copies width and height only when positive,
 * and placeholder, scale type and plugin only when non-null, so unset values leave the framework
 * builder untouched. ScaleType maps each public mode to a CutScaleType. A user MPImagePlugin is
 * wrapped as an ImageWorkerPlugin so it can post-process the decoded bitmap.
 */
package com.mpaas.multimedia.adapter.api.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

/**
 * Options for display image
 */
public class MPImageDisplayOptions {


    /**
     * Target width; zero or negative counts as unset, because only positive values reach the
     * framework options.
     */
    private int width;

    private int height;

    private ScaleType scaleType;

    private Drawable placeholder;

    private MPImagePlugin imagePlugin;

    private boolean cacheInMem;

    /**
     * The constructor is private, so instances come only from Builder.build, and no setters exist
     * after that.
     */
    private MPImageDisplayOptions() {

    }


    /**
     * 显示的图片宽度.
     */
    public int getWidth() {
        return width;
    }

    /**
     * 显示的图片高度.
     */
    public int getHeight() {
        return height;
    }

    /**
     * 图片缩放类型.
     */
    public ScaleType getScaleType() {
        return scaleType;
    }


    /**
     * 占位图
     */
    public Drawable getPlaceholder() {
        return placeholder;
    }


    /**
     * 自定义图片插件处理.
     */
    public MPImagePlugin getImagePlugin() {
        return imagePlugin;
    }


    /**
     * 是否将图片缓存至内存中.
     */
    public boolean isCacheInMem() {
        return cacheInMem;
    }

    /**
     * Package-private converter; a null context, as MPImageService passes, leaves the builder's
     * context unset. Example: options built with only height(200) keep width -1, which is skipped,
     * while height 200 is applied.
     */
    DisplayImageOptions toDisplayImageOptions(Context context) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        if (context != null) {
            builder.setContext(context);
        }
        if (width > 0) {
            builder.width(width);
        }
        if (height > 0) {
            builder.height(height);
        }
        if (placeholder != null) {
            builder.showImageOnLoading(placeholder);
        }
        if (scaleType != null) {
            builder.imageScaleType(scaleType.toCutScaleType());
        }
        if (imagePlugin != null) {
            // The wrapper reports a null plugin key and hands only the bitmap to the user plugin,
            // dropping the task model.
            builder.setProcessor(new ImageWorkerPlugin() {
                @Override
                public String getPluginKey() {
                    return null;
                }

                @Override
                public Bitmap process(APMultimediaTaskModel taskModel, Bitmap bitmap) {
                    return imagePlugin.process(bitmap);
                }
            });
        }
        // The cache flag is always applied, so a builder that never called cacheInMem passes
        // false.
        builder.cacheInMem(cacheInMem);
        return builder.build();
    }


    public static final class Builder {
        /**
         * -1 marks width and height as unset until the caller supplies a value.
         */
        private int width = -1;
        private int height = -1;
        private ScaleType scaleType;
        private Drawable placeholder;
        private MPImagePlugin imagePlugin;
        private boolean cacheInMem;

        public final Builder width(int width) {
            this.width = width;
            return this;
        }

        public final Builder height(int height) {
            this.height = height;
            return this;
        }

        public final Builder scaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public final Builder placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public final Builder cacheInMem(boolean cacheInMem) {
            this.cacheInMem = cacheInMem;
            return this;
        }

        public final Builder imagePlugin(MPImagePlugin imagePlugin) {
            this.imagePlugin = imagePlugin;
            return this;
        }

        /**
         * Copies the builder's current values into a new object, so later builder calls don't
         * change options already built.
         */
        public final MPImageDisplayOptions build() {
            MPImageDisplayOptions options = new MPImageDisplayOptions();
            options.height = this.height;
            options.imagePlugin = this.imagePlugin;
            options.placeholder = this.placeholder;
            options.scaleType = this.scaleType;
            options.width = this.width;
            options.cacheInMem = this.cacheInMem;
            return options;
        }
    }

    /**
     * Each constant carries an int exposed by getValue; the conversion below matches on the
     * constant itself, not on that int.
     */
    public enum ScaleType {
        NONE(0),
        KEEP_RATIO(1),
        CENTER_CROP(2),
        EXACTLY_STRETCHED(3),//任意拉伸.
        SCALE_AUTO_LIMIT(4);
        private int value = 0;

        ScaleType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * NONE maps to NONE_SAFE rather than a same-named constant, and SCALE_AUTO_LIMIT is
         * reached through the default branch.
         */
        final CutScaleType toCutScaleType() {
            CutScaleType type;
            switch (this) {
                case NONE:
                    type = CutScaleType.NONE_SAFE;
                    break;
                case KEEP_RATIO:
                    type = CutScaleType.KEEP_RATIO;
                    break;
                case CENTER_CROP:
                    type = CutScaleType.CENTER_CROP;
                    break;
                case EXACTLY_STRETCHED:
                    type = CutScaleType.EXACTLY_STRETCHED;
                    break;
                default:
                    type = CutScaleType.SCALE_AUTO_LIMIT;
                    break;
            }
            return type;
        }
    }

}
