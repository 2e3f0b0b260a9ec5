/* Stand-in for the device open SDK's constants, which no registry serves: the enums the app passes
 * to and reads from the SDK. */
package com.videogo.openapi;

/**
 * SDK enums.
 */
public class EZConstants {

    /** Directions and zoom of a pan-tilt-zoom command. */
    public enum EZPTZCommand {
        EZPTZCommandLeft, EZPTZCommandRight, EZPTZCommandUp, EZPTZCommandDown,
        EZPTZCommandZoomIn, EZPTZCommandZoomOut
    }

    /** Start or stop of a pan-tilt-zoom command. */
    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }

    /** What voice talk a device offers; from capability field 2 (0 none, 3 half, else full). */
    public enum EZTalkbackCapability {
        EZTalkbackNoSupport, EZTalkbackFullDuplex, EZTalkbackHalfDuplex
    }

    /** Stream quality levels 0 (fluent) to 3 (super clear). */
    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET, VIDEO_LEVEL_BALANCED, VIDEO_LEVEL_HD, VIDEO_LEVEL_SUPERCLEAR;

        public int getVideoLevel() {
            return ordinal();
        }
    }

    /** How the network's name and password reach the device. */
    public enum EZWiFiConfigMode {
        EZWiFiConfigSmart
    }

    /** Steps of a device's Wi-Fi configuration, in the order they happen. */
    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTED, DEVICE_PLATFORM_REGISTED
    }
}
