/*
 * Parses a device capability string of pipe-separated fields and answers each capability by its
 * 1-based field position. The int getters parse the field, clamp negatives to 0 and return 0 for
 * missing, empty or non-numeric fields. Field 50 maps -1 to 2 before the clamp. The string getters
 * return "" for missing fields or "-1". getInstance builds a new instance for every call, and a
 * few getters combine or adjust other getters' results.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import java.io.Serializable;

public class CapacityManager implements Serializable {
    /**
     * The raw string is kept alongside the split array, and both are serialized with the instance.
     */
    private String supportExtShort;
    private String[] supportExtValues;

    private CapacityManager(String supportExtShort) {
        this.supportExtShort = supportExtShort;
        if (supportExtShort != null) {
            // The bar is escaped because split takes a regex. String.split drops trailing empty
            // fields, so "1|2||" yields two entries and positions 3 and 4 then read as "".
            this.supportExtValues = this.supportExtShort.split("\\|");
        }
    }

    public static CapacityManager getInstance(String str) {
        return new CapacityManager(str);
    }

    /**
     * Traced for field 50: "-1" becomes 2, "-3" clamps to 0, and "abc" prints a stack trace and
     * returns 0. For any other key, "-1" simply clamps to 0.
     */
    private int getSupportInt(int key) {
        String supportValue = getSupportValue(key);
        if (!TextUtils.isEmpty(supportValue)) {
            try {
                int supportInt = Integer.parseInt(supportValue);
                if (key == 50) {
                    if (supportInt == -1) {
                        supportInt = 2;
                    }
                }
                return Math.max(supportInt, 0);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private String getSupportString(int i) {
        String supportValue = getSupportValue(i);
        // For example, "-1" becomes "" and "en" is returned unchanged. The match is
        // case-insensitive but exact, so " -1" with a space is returned as is.
        return (TextUtils.isEmpty(supportValue) || supportValue.equalsIgnoreCase("-1")) ? "" : supportValue;
    }

    private String getSupportValue(int i) {
        String[] strArr = this.supportExtValues;
        // Positions are 1-based, so key 1 reads strArr[0]. Keys at or below 0, or past the end,
        // give "". For example, with 10 fields key 301 returns "".
        return (strArr == null || i <= 0 || i > strArr.length) ? "" : strArr[i - 1];
    }

    public int getSupportActiveDefense() {
        return getSupportInt(96);
    }

    public int getSupportAddDelDetector() {
        return getSupportInt(19);
    }

    public int getSupportAlarmVoice() {
        return getSupportInt(7);
    }

    public int getSupportAutoAdjust() {
        return getSupportInt(45);
    }

    public int getSupportAutoOffline() {
        return getSupportInt(8);
    }

    public int getSupportBluetooth() {
        return getSupportInt(58);
    }

    public int getSupportCapture() {
        return getSupportInt(14);
    }

    public int getSupportChanType() {
        return getSupportInt(52);
    }

    public int getSupportChangeSafePasswd() {
        return getSupportInt(15);
    }

    public int getSupportChannelOffline() {
        return getSupportInt(70);
    }

    public int getSupportCloseInfraredLight() {
        return getSupportInt(48);
    }

    public int getSupportCloud() {
        return getSupportInt(11);
    }

    public int getSupportCloudVersion() {
        return getSupportInt(12);
    }

    public int getSupportCustomVoice() {
        return getSupportInt(92);
    }

    public int getSupportDefence() {
        return getSupportInt(1);
    }

    public int getSupportDefencePlan() {
        return getSupportInt(3);
    }

    public int getSupportDisk() {
        return getSupportInt(4);
    }

    public int getSupportEncrypt() {
        return getSupportInt(9);
    }

    public int getSupportFisheyeMode() {
        return getSupportInt(91);
    }

    public int getSupportFlowStatistics() {
        return getSupportInt(53);
    }

    public int getSupportForbitAntArmy() {
        // High positions such as 150, 206, 274 and 301 return 0 unless the capability string has
        // at least that many fields.
        return getSupportInt(150);
    }

    public int getSupportFullDayRecord() {
        return getSupportInt(88);
    }

    public int getSupportFullScreenPtz() {
        return getSupportInt(81);
    }

    public int getSupportHorizontalPanoramic() {
        return getSupportInt(95);
    }

    public int getSupportHumanFilter() {
        return getSupportInt(104);
    }

    public int getSupportIntelligentTrack() {
        return getSupportInt(73);
    }

    public int getSupportIpcLink() {
        return getSupportInt(20);
    }

    public int getSupportKeyFocus() {
        return getSupportInt(74);
    }

    public String getSupportLanguage() {
        return getSupportString(47);
    }

    public int getSupportLightActivityRemind() {
        return getSupportInt(301);
    }

    public int getSupportMessage() {
        return getSupportInt(6);
    }

    public int getSupportMicroscope() {
        return getSupportInt(60);
    }

    public int getSupportModifyChanName() {
        return getSupportInt(49);
    }

    public String getSupportModifyDetectorguard() {
        return getSupportString(23);
    }

    public int getSupportModifyDetectorname() {
        return getSupportInt(21);
    }

    public int getSupportMore() {
        return getSupportInt(54);
    }

    public int getSupportMultiScreen() {
        return getSupportInt(17);
    }

    public int getSupportMusic() {
        return getSupportInt(67);
    }

    public int getSupportNatPass() {
        return getSupportInt(84);
    }

    public int getSupportNewTalk() {
        // This returns 0 whenever field 2 (talk) is 3, and the value of field 87 otherwise.
        return getSupportTalk() == 3 ? 0 : getSupportInt(87);
    }

    public int getSupportNightVisionMode() {
        return getSupportInt(206);
    }

    public int getSupportNoencriptViaAntProxy() {
        return getSupportInt(79);
    }


    public int getSupportPreP2P() {
        return getSupportInt(59);
    }

    public int getSupportPreset() {
        return getSupportInt(34);
    }

    public int getSupportPresetAlarm() {
        return getSupportInt(72);
    }

    public int getSupportPrivacy() {
        return getSupportInt(5);
    }

    public int getSupportProtectionMode() {
        return getSupportInt(64);
    }

    public int getSupportPtz() {
        // This is the sum of fields 31 and 30, each already clamped to at least 0, so it is 0 only
        // when both are 0. For example, 1 and 1 give 2.
        return getSupportPtzLeftRight() + getSupportPtzTopBottom();
    }

    public int getSupportPtz45Degree() {
        return getSupportInt(32);
    }

    public int getSupportPtzAutoReset() {
        return getSupportInt(90);
    }

    /**
     * This reads the same field 37 as getSupportPtzLeftRightMirror, so both always return the same
     * value.
     */
    public int getSupportPtzCenterMirror() {
        return getSupportInt(37);
    }

    public int getSupportPtzCommonCruise() {
        return getSupportInt(35);
    }

    public int getSupportPtzFigureCruise() {
        return getSupportInt(36);
    }

    public int getSupportPtzLeftRight() {
        return getSupportInt(31);
    }

    public int getSupportPtzLeftRightMirror() {
        return getSupportInt(37);
    }

    public int getSupportPtzModel() {
        // This is the only getter for which a raw -1 becomes 2 rather than 0.
        return getSupportInt(50);
    }

    public int getSupportPtzPrivacy() {
        return getSupportInt(40);
    }

    public int getSupportPtzTopBottom() {
        return getSupportInt(30);
    }

    public int getSupportPtzTopBottomMirror() {
        return getSupportInt(39);
    }

    public int getSupportPtzZoom() {
        return getSupportInt(33);
    }

    public int getSupportRateLimit() {
        return getSupportInt(65);
    }

    public int getSupportRelatedDevice() {
        return getSupportInt(26);
    }

    public int getSupportRemoteAuthRandcode() {
        return getSupportInt(28);
    }

    public int getSupportRemoteQuiet() {
        return getSupportInt(55);
    }

    public int getSupportReplaySpeed() {
        return getSupportInt(68);
    }

    public String getSupportResolution() {
        return getSupportString(16);
    }

    public boolean isSupportDefencePlan() {
        // This is true only when field 3 is exactly 1; a value of 2 gives false.
        return getSupportDefencePlan() == 1;
    }

    public int getSupportRestartTime() {
        // The result is never below 120. A missing field gives 0 and so 120, while 200 stays 200.
        return Math.max(getSupportInt(103), 120);
    }

    public int getSupportSafeModePlan() {
        return getSupportInt(22);
    }

    public int getSupportSdkTransport() {
        return getSupportInt(29);
    }

    public int getSupportSensibilityAdjust() {
        return getSupportInt(61);
    }

    public int getSupportSmartNightVision() {
        return getSupportInt(274);
    }

    public int getSupportSsl() {
        return getSupportInt(25);
    }

    public int getSupportTalk() {
        // getSupportNewTalk also reads this value, to suppress field 87 when it equals 3.
        return getSupportInt(2);
    }


    public int getSupportTalkType() {
        return getSupportInt(51);
    }

    public int getSupportTemperatureAlarm() {
        return getSupportInt(76);
    }

    public int getSupportTimezone() {
        return getSupportInt(46);
    }

    public int getSupportUnbind() {
        return getSupportInt(44);
    }

    public int getSupportUpgrade() {
        return getSupportInt(10);
    }
    public int getSupportUploadCloudFile() {
        return getSupportInt(18);
    }

    public int getSupportVolumnSet() {
        return getSupportInt(75);
    }


    public int getSupportWifi() {
        return getSupportInt(13);
    }

    public int getSupportWifi24G() {
        return getSupportInt(41);
    }

    public int getSupportWifi5G() {
        return getSupportInt(42);
    }

    public int getSupportWifiPortal() {
        return getSupportInt(43);
    }

}
