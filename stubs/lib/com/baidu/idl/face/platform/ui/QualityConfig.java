// Stand-in for the Baidu Face SDK UI module: one set of image quality thresholds.
package com.baidu.idl.face.platform.ui;

public class QualityConfig {

    private final float blur;
    private final float minIllum;
    private final float maxIllum;
    private final float leftEyeOcclusion;
    private final float rightEyeOcclusion;
    private final float noseOcclusion;
    private final float mouseOcclusion;
    private final float leftContourOcclusion;
    private final float rightContourOcclusion;
    private final float chinOcclusion;
    private final int pitch;
    private final int yaw;
    private final int roll;

    QualityConfig(float blur, float minIllum, float maxIllum, float eyeOcclusion, float noseOcclusion,
                  float mouseOcclusion, float contourOcclusion, float chinOcclusion, int pitch, int yaw, int roll) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = eyeOcclusion;
        this.rightEyeOcclusion = eyeOcclusion;
        this.noseOcclusion = noseOcclusion;
        this.mouseOcclusion = mouseOcclusion;
        this.leftContourOcclusion = contourOcclusion;
        this.rightContourOcclusion = contourOcclusion;
        this.chinOcclusion = chinOcclusion;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public float getBlur() { return blur; }
    public float getMinIllum() { return minIllum; }
    public float getMaxIllum() { return maxIllum; }
    public float getLeftEyeOcclusion() { return leftEyeOcclusion; }
    public float getRightEyeOcclusion() { return rightEyeOcclusion; }
    public float getNoseOcclusion() { return noseOcclusion; }
    public float getMouseOcclusion() { return mouseOcclusion; }
    public float getLeftContourOcclusion() { return leftContourOcclusion; }
    public float getRightContourOcclusion() { return rightContourOcclusion; }
    public float getChinOcclusion() { return chinOcclusion; }
    public int getPitch() { return pitch; }
    public int getYaw() { return yaw; }
    public int getRoll() { return roll; }
}
