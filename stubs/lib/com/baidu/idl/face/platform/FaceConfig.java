// Stand-in for the Baidu Face SDK (face platform): the detection settings, kept as set.
package com.baidu.idl.face.platform;

public class FaceConfig {

    /**
     * Every setting starts at 0 or false in this stub, unlike the SDK's FaceConfig, which starts
     * from its own preset defaults, so a caller must set each value it relies on.
     */
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;
    private boolean sound;

    public float getBlurnessValue() { return blurnessValue; }
    public void setBlurnessValue(float value) { blurnessValue = value; }
    public float getBrightnessValue() { return brightnessValue; }
    public void setBrightnessValue(float value) { brightnessValue = value; }
    public float getBrightnessMaxValue() { return brightnessMaxValue; }
    public void setBrightnessMaxValue(float value) { brightnessMaxValue = value; }
    public float getOcclusionLeftEyeValue() { return occlusionLeftEyeValue; }
    public void setOcclusionLeftEyeValue(float value) { occlusionLeftEyeValue = value; }
    public float getOcclusionRightEyeValue() { return occlusionRightEyeValue; }
    public void setOcclusionRightEyeValue(float value) { occlusionRightEyeValue = value; }
    public float getOcclusionNoseValue() { return occlusionNoseValue; }
    public void setOcclusionNoseValue(float value) { occlusionNoseValue = value; }
    public float getOcclusionMouthValue() { return occlusionMouthValue; }
    public void setOcclusionMouthValue(float value) { occlusionMouthValue = value; }
    public float getOcclusionLeftContourValue() { return occlusionLeftContourValue; }
    public void setOcclusionLeftContourValue(float value) { occlusionLeftContourValue = value; }
    public float getOcclusionRightContourValue() { return occlusionRightContourValue; }
    public void setOcclusionRightContourValue(float value) { occlusionRightContourValue = value; }
    public float getOcclusionChinValue() { return occlusionChinValue; }
    public void setOcclusionChinValue(float value) { occlusionChinValue = value; }
    public int getHeadPitchValue() { return headPitchValue; }
    public void setHeadPitchValue(int value) { headPitchValue = value; }
    public int getHeadYawValue() { return headYawValue; }
    public void setHeadYawValue(int value) { headYawValue = value; }
    public int getHeadRollValue() { return headRollValue; }
    public void setHeadRollValue(int value) { headRollValue = value; }
    public int getMinFaceSize() { return minFaceSize; }
    public void setMinFaceSize(int value) { minFaceSize = value; }
    public float getNotFaceValue() { return notFaceValue; }
    public void setNotFaceValue(float value) { notFaceValue = value; }
    public float getEyeClosedValue() { return eyeClosedValue; }
    public void setEyeClosedValue(float value) { eyeClosedValue = value; }
    public int getCacheImageNum() { return cacheImageNum; }
    public void setCacheImageNum(int value) { cacheImageNum = value; }
    public float getScale() { return scale; }
    public void setScale(float value) { scale = value; }
    public int getCropHeight() { return cropHeight; }
    public void setCropHeight(int value) { cropHeight = value; }
    public int getCropWidth() { return cropWidth; }
    public void setCropWidth(int value) { cropWidth = value; }
    public float getEnlargeRatio() { return enlargeRatio; }
    public void setEnlargeRatio(float value) { enlargeRatio = value; }
    public long getTimeDetectModule() { return timeDetectModule; }
    public void setTimeDetectModule(long value) { timeDetectModule = value; }
    public float getFaceFarRatio() { return faceFarRatio; }
    public void setFaceFarRatio(float value) { faceFarRatio = value; }
    public float getFaceClosedRatio() { return faceClosedRatio; }
    public void setFaceClosedRatio(float value) { faceClosedRatio = value; }
    public boolean isSound() { return sound; }
    public void setSound(boolean value) { sound = value; }
}
