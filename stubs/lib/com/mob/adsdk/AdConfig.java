// Stand-in for the MobTech ad SDK: the SDK settings.
package com.mob.adsdk;

/**
 * Settings that only the Builder creates; build() passes on the app id and multi-process flag as
 * set, null included.
 */
public class AdConfig {

    private final String appId;
    private final boolean multiProcess;

    AdConfig(String appId, boolean multiProcess) {
        this.appId = appId;
        this.multiProcess = multiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }

    public static class Builder {
        private String appId;
        private boolean multiProcess;

        public Builder appId(String value) {
            appId = value;
            return this;
        }

        public Builder multiProcess(boolean value) {
            multiProcess = value;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(appId, multiProcess);
        }
    }
}
