// Stand-in for the ad SDK's ATShowConfig, limited to the members this app calls; not the library itself.
package com.anythink.core.api;

public class ATShowConfig {

    public static class Builder {

        /**
         * Ignored here, while the SDK's builder keeps the scenario id in the config.
         */
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
