// Stand-in for the Baidu Map SDK: map view options (which gestures and controls are on).
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    boolean rotateGestures = true;
    boolean overlookingGestures = true;
    boolean scrollGestures = true;
    boolean zoomControls = true;
    boolean zoomGestures = true;

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        return this;
    }

    public BaiduMapOptions overlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
        return this;
    }

    public BaiduMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
        return this;
    }

    public BaiduMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        return this;
    }
}
