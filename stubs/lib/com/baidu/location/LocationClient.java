// Stand-in for the Baidu Location SDK: the location client. There is no positioning engine here: the position
// comes from settings. Each key is read first from SharedPreferences "sdk_stand_ins", then from the
// system property "standin." + key:
//   location.latitude, location.longitude (degrees; both needed, else no fix is delivered at all),
//   location.radius (metres), location.direction (degrees),
//   location.address, location.country, location.province, location.city, location.district,
//   location.street (given when the option asks for the address), location.describe (when it asks for
//   the location description).
// start() delivers a fix to the listeners on the main thread, then again every scan span (if >= 1000 ms)
// until stop(). Settings are read afresh for every fix.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    static final String PREFS = "sdk_stand_ins";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            if (location != null) {
                for (BDAbstractLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    private String setting(String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Object v = sp.getAll().get(key);
        if (v != null) {
            return String.valueOf(v);
        }
        return System.getProperty("standin." + key);
    }

    private Double number(String key) {
        String s = setting(key);
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String text(String key) {
        String s = setting(key);
        return s != null ? s : "";
    }

    BDLocation readLocation() {
        Double lat = number("location.latitude");
        Double lng = number("location.longitude");
        if (lat == null || lng == null) {
            return null;
        }
        BDLocation loc = new BDLocation();
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        Double radius = number("location.radius");
        loc.setRadius(radius != null ? radius.floatValue() : 0f);
        Double direction = number("location.direction");
        loc.setDirection(direction != null ? direction.floatValue() : 0f);
        loc.setCoorType(option.coorType);
        if (option.needAddress) {
            loc.setAddrStr(text("location.address"));
            loc.setCountry(text("location.country"));
            loc.setProvince(text("location.province"));
            loc.setCity(text("location.city"));
            loc.setDistrict(text("location.district"));
            loc.setStreet(text("location.street"));
        }
        if (option.needLocationDescribe) {
            loc.setLocationDescribe(text("location.describe"));
        }
        return loc;
    }
}
