// Stand-in for the Baidu location SDK: this machine has no GPS, so the client reports the position set in system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The position comes from the system properties hcxy.latitude and hcxy.longitude (default
 * 39.63, 118.18, in Tangshan; accuracy 10 m), hcxy.province and hcxy.city (default 河北省,
 * 唐山市), of the kind hcxy.locType (default 161, a network fix); any kind other than a fix
 * (61, 65, 66, 161) reports a failure with no position or city. start() and requestLocation() each post one report to the registered listeners on the
 * main thread, while the client is started; stop() drops a report not yet delivered.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks for one report; returns 0 when it is on its way, 1 when the client is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                int type = Integer.getInteger("hcxy.locType", BDLocation.TypeNetWorkLocation);
                boolean fix = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeCacheLocation
                        || type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeNetWorkLocation;
                BDLocation location = !fix ? new BDLocation(type, Double.MIN_VALUE, Double.MIN_VALUE, 0f, null, null) : new BDLocation(type,
                        Double.parseDouble(System.getProperty("hcxy.latitude", "39.63")),
                        Double.parseDouble(System.getProperty("hcxy.longitude", "118.18")),
                        10f,
                        System.getProperty("hcxy.province", "河北省"),
                        System.getProperty("hcxy.city", "唐山市"));
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
