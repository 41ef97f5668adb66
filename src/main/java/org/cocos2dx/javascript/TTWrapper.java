/*
 * Wraps a rewarded-video ad SDK in a process-wide singleton. initSDK starts the SDK with settings
 * from WDKey, builds the ad loader and asks for the first rewarded video at once. loadRewardAd
 * keeps each loaded ad in mTTRewardVideoAd and gives it a listener, which reports the reward to
 * WDNativePlatform.videoResult as "1" or "0" and loads a new ad when the ad is closed. showVideoAd
 * takes the stored ad and shows it on the UI thread. mTTRewardVideoAd is the state shared between
 * loading and showing: the load callback fills it and showVideoAd empties it.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class TTWrapper {

    private String TAG = WDKey.TAG;
    /**
     * Created on the first getInstance call; the ad listeners also reach the wrapper through
     * getInstance, which returns this same object.
     */
    private static TTWrapper instance;

    /**
     * Stays null until initSDK has called TTAdSdk.init.
     */
    public TTAdManager ttAdManager = null;

    /**
     * Set only in initSDK, and loadRewardAd calls methods on it, so loadRewardAd must not run
     * before initSDK.
     */
    private TTAdNative mTTAdNative = null;

    /**
     * Holds at most one ready ad; null means showVideoAd has nothing to show.
     */
    private TTRewardVideoAd mTTRewardVideoAd = null;


    public static TTWrapper getInstance() {
        if (instance == null) {
            instance = new TTWrapper();
        }
        return instance;
    }

    public void initSDK() {
        Log.d(TAG, "initSDK: TT");
        // Reads the context stored on WDNativePlatform, so that field must be set before initApp
        // gets here; SDK debug logging follows WDKey.isSandBox.
        TTAdSdk.init(WDNativePlatform.getInstance().context,
                new TTAdConfig.Builder()
                        .appId(WDKey.ttAppId)
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(WDKey.appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(WDKey.isSandBox) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程
                        .asyncInit(true)
                        .build());
                        // The manager and the loader are fetched after the init call, and the
                        // loader has to exist before loadRewardAd runs on the next step.
                        ttAdManager = TTAdSdk.getAdManager();
                        mTTAdNative = ttAdManager.createAdNative(WDNativePlatform.getInstance().context);
                        // Asks for the first ad at startup so that one may be ready by the time
                        // showVideoAd is called.
                        loadRewardAd();

    }

    //加载激励视频
    public void loadRewardAd() {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(WDKey.ttRewardId)
                .setUserID("1")//用户id,必传参数
                .setMediaExtra("")//附加参数，可选
                .setOrientation(1)//必填参数，期望视频的播放方向
                .build();
        //请求广告，调用激励视频异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load is only logged and the field is left as it was, so there may be
            // nothing to show until loadRewardAd runs again.
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached: ");
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d(TAG, "onRewardVideoAdLoad: ");
                // A newly loaded ad replaces any earlier ad that was never shown.
                mTTRewardVideoAd = ad;
                // Each loaded ad gets its own listener, and only this listener reports rewards
                // back to the game.
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow: ");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick: ");
                    }

                    // Each close starts the next load, so after one show a fresh ad is fetched
                    // into mTTRewardVideoAd.
                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "onAdClose: ");
                        TTWrapper.getInstance().loadRewardAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete: ");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d(TAG, "onVideoError: ");
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    // Reward check traced: rewardVerify true gives videoResult("1"), which runs
                    // window.wdNativeVideoResult('1') in JS; false gives '0'.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.d(TAG, "onRewardVerify: msg = " + errorMsg);
                        if (rewardVerify) {
                            WDNativePlatform.getInstance().videoResult("1");
                        } else {
                            WDNativePlatform.getInstance().videoResult("0");
                        }
                    }
                });
            }
        });
    }

    //播放激励视频
    public void showVideoAd() {
        Log.d(TAG, "showVideoAd:  tt showvideoad");
        // With no ad stored (none loaded yet, the load failed, or the ad was already shown) the
        // call does nothing, and the game gets no videoResult from it.
        if (mTTRewardVideoAd != null) {
            Log.d(TAG, "showVideoAd: tt showvideoad success");
            final TTRewardVideoAd ad = mTTRewardVideoAd;
            // Cleared here, not on the UI thread, so that one loaded ad is shown at most once.
            mTTRewardVideoAd = null;
            // The show runs on the activity's UI thread, so WDNativePlatform.app must already be
            // set.
            WDNativePlatform.getInstance().app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the captured local ad, because the field has already been set to null.
                    ad.showRewardVideoAd(WDNativePlatform.getInstance().app, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes");
                }
            });
        }
    }



}
