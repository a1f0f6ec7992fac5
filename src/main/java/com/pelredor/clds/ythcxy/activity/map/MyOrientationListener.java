package com.pelredor.clds.ythcxy.activity.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass helper: as a listener of the sensor service's orientation sensor it reports the device's
 * heading in degrees whenever it turns by more than one degree.
 */
public class MyOrientationListener implements SensorEventListener {

    private onOrientationListener listener;
    private float lastX;

    /** The caller registers it with the context's sensor service for Sensor.TYPE_ORIENTATION. */
    public MyOrientationListener(Context context) {
    }

    public void setMyOrientationListener(onOrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0 && listener != null) {
            listener.onOrientationChanged(x);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface onOrientationListener {
        void onOrientationChanged(float x);
    }
}
