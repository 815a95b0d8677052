/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): the SDK's start settings; its builder keeps what it is given.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public String appId;
    public String appName;
    public boolean debug;
    public boolean useMediation;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
