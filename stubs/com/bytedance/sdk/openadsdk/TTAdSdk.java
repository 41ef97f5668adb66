// Stand-in for the ad SDK's entry point (the ad SDK is served by no registry and is not rebuilt):
// init keeps the config that later ad requests are checked against.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        // Only stores the config; the ad SDK's init also starts the SDK with the context.
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
