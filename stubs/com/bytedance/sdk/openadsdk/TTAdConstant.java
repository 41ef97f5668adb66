// Stand-in for the ad SDK's TTAdConstant (the ad SDK is served by no registry and is not rebuilt):
// the scene a reward video is shown in.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        /**
         * Only one scene here; the ad SDK's enum has more.
         */
        CUSTOMIZE_SCENES
    }
}
