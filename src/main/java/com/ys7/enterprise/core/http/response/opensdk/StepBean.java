package com.ys7.enterprise.core.http.response.opensdk;

import java.io.Serializable;

/**
 * One step of a device model's add-device guide. Serializable because the step list travels with
 * the device config between the add-device screens. No caller reads a field yet.
 */
public class StepBean implements Serializable {
}
