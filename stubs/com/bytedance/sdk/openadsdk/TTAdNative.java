// Stand-in for the ad SDK's TTAdNative (the ad SDK is served by no registry and is not rebuilt):
// answers a reward video request later on the main thread, as the SDK does once its network request
// returns.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TTAdConfig config = TTAdSdk.config;
            if (config == null || TextUtils.isEmpty(config.getAppId())) {
                listener.onError(-1, "the SDK was not initialised with an app id");
            } else if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(-2, "the ad slot has no code id");
            } else {
                // Load and cache are reported back to back here; the ad SDK reports caching only
                // after the video has downloaded.
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }
        });
    }
}
