/*
 * Holds compression size, quality and timeout settings for an image upload and converts them into
 * the framework's APImageUploadOption. MPImageService reads the timeout separately and applies it
 * to the request only when it is positive. toAPImageUploadOption copies width, height and a
 * quality constant. A null quality is treated as DEFAULT, and each other Quality constant maps to
 * the same-named framework constant.
 */
package com.mpaas.multimedia.adapter.api.image;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadOption;

public class MPImageUploadOptions {

    /**
     * Copied unchanged into the framework option as image_x, including 0 when never set; height
     * goes the same way into image_y.
     */
    private int compressedWidth;

    private int compressedHeight;

    private Quality quality;
    /**
     * 上传超时, <=0 表示使用默认超时.
     */
    private int timeout;

    public int getCompressedWidth() {
        return compressedWidth;
    }

    /**
     * 压缩图片宽.
     */
    public void setCompressedWidth(int compressedWidth) {
        this.compressedWidth = compressedWidth;
    }

    public int getCompressedHeight() {
        return compressedHeight;
    }
    /**
     * 压缩图片高
     */
    public void setCompressedHeight(int compressedHeight) {
        this.compressedHeight = compressedHeight;
    }

    public Quality getQuality() {
        return quality;
    }
    /**
     * 压缩质量.
     */
    public void setQuality(Quality quality) {
        this.quality = quality;
    }


    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Package-private; MPImageService calls it only when the caller supplies options.
     */
    APImageUploadOption toAPImageUploadOption() {
        APImageUploadOption option = new APImageUploadOption();
        option.setImage_x(compressedWidth);
        option.setImage_y(compressedHeight);
        // 未设置质量时使用默认质量
        switch (this.quality != null ? this.quality : Quality.DEFAULT) {
            case ORIGINAL:
                option.setQua(APImageUploadOption.QUALITITY.ORIGINAL);
                break;
            case LOW:
                option.setQua(APImageUploadOption.QUALITITY.LOW);
                break;
            case MIDDLE:
                option.setQua(APImageUploadOption.QUALITITY.MIDDLE);
                break;
            case HIGH:
                option.setQua(APImageUploadOption.QUALITITY.HIGH);
                break;
            case WEBP:
                option.setQua(APImageUploadOption.QUALITITY.WEBP);
                break;
            default:
                option.setQua(APImageUploadOption.QUALITITY.DEFAULT);
                break;
        }
        return option;
    }

    public enum Quality {
        ORIGINAL,
        HIGH,
        MIDDLE,
        LOW,
        WEBP,
        DEFAULT,
    }
}
