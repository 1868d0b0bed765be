// Stand-in for Shumei's (数美) anti-fraud SDK: create() with an SmOption, then getDeviceId() gives a
// stable device id derived from the organisation, app id and the device's ANDROID_ID ("" before
// create). Nothing is collected or sent.
package com.ishumei.smantifraud;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SmAntiFraud {

    private static volatile String deviceId = "";

    private SmAntiFraud() {
    }

    public static boolean create(Context context, SmOption option) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = option.getOrganization() + "|" + option.getAppId() + "|" + androidId;
        deviceId = "SM" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return true;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }
}
