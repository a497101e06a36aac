// Stand-in for the Baidu Map SDK: the map view. With no map tiles here it shows, as plain text, the centre
// of the map and the "my location" point when the location layer is on.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final BaiduMapOptions options;
    private final TextView label;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, new BaiduMapOptions());
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.options = new BaiduMapOptions();
        this.map = new BaiduMap(this);
        this.label = makeLabel(context);
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        this.options = options != null ? options : new BaiduMapOptions();
        this.map = new BaiduMap(this);
        this.label = makeLabel(context);
    }

    private TextView makeLabel(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    public BaiduMap getMap() {
        return map;
    }

    public BaiduMapOptions getOptions() {
        return options;
    }

    void refresh() {
        if (destroyed) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        MapStatus status = map.getMapStatus();
        if (status != null && status.target != null) {
            sb.append(String.format(Locale.US, "%.6f, %.6f (zoom %.1f)", status.target.latitude,
                    status.target.longitude, status.zoom));
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(String.format(Locale.US, "\u25CF %.6f, %.6f \u00B1%.0fm", data.latitude, data.longitude, data.accuracy));
        }
        label.setText(sb);
    }

    public void onResume() {
        refresh();
    }

    /**
     * Empty in this stub; the real MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        // Only stops the text updates in this stub; the real onDestroy also releases the map's
        // resources.
        destroyed = true;
    }
}
