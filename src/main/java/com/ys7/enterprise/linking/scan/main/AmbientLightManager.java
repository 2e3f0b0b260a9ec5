/*
 * Registers this object on the default light sensor when start is called and unregisters it in
 * stop. Each reading at or below TOO_DARK_LUX calls onTooDark, which by default reports the dark
 * state to the activity. Subclasses can override onTooDark to react differently.
 */
package com.ys7.enterprise.linking.scan.main;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ys7.enterprise.linking.scan.camera.CameraManager;
import com.ys7.enterprise.linking.ui.CaptureActivity;

/**
 * Watches the light sensor while scanning and tells the screen when it is too dark to read a code,
 * so that it can turn the torch on.
 */
public class AmbientLightManager implements SensorEventListener {

    /**
     * A reading of 45.0 counts as too dark; 45.1 does not.
     */
    private static final float TOO_DARK_LUX = 45.0f;

    protected final Activity activity;
    private Sensor lightSensor;

    public AmbientLightManager(Activity activity) {
        this.activity = activity;
    }

    public void start(CameraManager cameraManager) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without a light sensor; then nothing is registered and stop does
        // nothing.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (lightSensor != null) {
            ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            // Cleared so that a second stop skips unregistering.
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] is the level in lux. Brighter readings report nothing.
        if (event.values[0] <= TOO_DARK_LUX) {
            onTooDark();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The activity must be a CaptureActivity, or this cast throws ClassCastException.
     */
    protected void onTooDark() {
        ((CaptureActivity) activity).onAmbientLightChanged(true);
    }
}
