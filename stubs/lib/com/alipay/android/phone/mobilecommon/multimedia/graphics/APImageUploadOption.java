// Stand-in for the mPaaS multimedia SDK: image upload settings (compressed size and quality).
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

public class APImageUploadOption {

    public enum QUALITITY { DEFAULT, HIGH, LOW, MIDDLE, ORIGINAL, WEBP }

    private QUALITITY qua = QUALITITY.DEFAULT;
    private int imageX;
    private int imageY;

    public QUALITITY getQua() { return qua; }
    public void setQua(QUALITITY v) { qua = v; }
    public int getImage_x() { return imageX; }
    public void setImage_x(int v) { imageX = v; }
    public int getImage_y() { return imageY; }
    public void setImage_y(int v) { imageY = v; }
}
