/*
 * Links the game to the native SDKs as a singleton. Static methods pass ads and analytics requests
 * on to TTWrapper and UmengWrapper. Results come back through callCreator, which builds a
 * JavaScript call and runs it on the GL thread. The public fields app, context and application are
 * read by the wrappers, so they must be set before initApp.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class WDNativePlatform {
    private static WDNativePlatform instance;
    private String TAG = WDKey.TAG;
    /**
     * Holds the last script callCreator built, shared from call to call.
     */
    private String mparam;
    /**
     * Once set it is never cleared here, so at most one login callback reaches JS.
     */
    private boolean loginSent = false;
    public AppActivity app = null;
    public Context context = null;
    public Application application = null;

    private static String androidId = "";
    private String jsStr = "";
    public String accountId = "";

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private WDNativePlatform(){

    }

    /**
     * Starts analytics first and then the ad SDK; the ad init also begins loading the first
     * rewarded video.
     */
    public void initApp() {
        Log.d(TAG, "initApp: platform");

        UmengWrapper.getInstance().initSDK();
        TTWrapper.getInstance().initSDK();
    }


    public static WDNativePlatform getInstance(){
        if(instance == null) {
            instance = new WDNativePlatform();
        }
        return instance;
    }

    /******************************************************************************************************
     **************                     友盟SDK                                       ************************
     ******************************************************************************************************/

    public  void onResume(){
        UmengWrapper.getInstance().onResume();
    }

    public  void onPause(){
        UmengWrapper.getInstance().onPause();
    }

    public static void customEvent(String eventName){
        Log.d(WDKey.TAG, "customEvent: " + eventName);
        UmengWrapper.customEvent(eventName);
    }

    /**
     * Nothing is returned; the result comes later through videoResult, and none comes if no ad was
     * ready.
     */
    public static void showVideoAd() {
        Log.d(WDKey.TAG, "showVideoAd");
        TTWrapper.getInstance().showVideoAd();
    }

    /**
     * msg is "1" when the reward was verified and "0" when it was not, as sent from TTWrapper's
     * onRewardVerify.
     */
    public void videoResult(String msg) {
        Log.d(TAG, "videoResult: ");
        callCreator(WDKey.video, msg);
    }

    public static void showInterstitialAd(){
        Log.d(WDKey.TAG, "showInterstitialAd: ");
    }

    public static void showBannerAd(){

    }

    public static void hideBannerAd(){

    }

    public static void onlineDuration(String durationMsg){
    }

    public static void submitExtraData(String dataMsg){
    }


    public static void pageStart(String pageName){
        Log.d(WDKey.TAG, "pageStart: " + pageName);
        UmengWrapper.pageStart(pageName);

    }

    public static void pageEnd(String pageName){
        Log.d(WDKey.TAG, "pageEnd: " + pageName);
        UmengWrapper.pageEnd(pageName);

    }





    /******************************************************************************************************
     **************                     平台事件回调                                           ****************
     ******************************************************************************************************/

    public void callCreator(String method, String msg){
        // Escaping example: a\b'c becomes a\\b\'c; a null msg becomes the text null inside the
        // quotes, so JS gets the string 'null'.
        Log.d(TAG, "callCreator: " + method);
        Log.d(TAG, "callCreator: " + msg);
        // 转义后再拼入JS字符串字面量
        String arg = msg == null ? "null" : msg.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // A login script is built each time, but only the first one is sent; later login calls
        // update mparam and return early.
        if (method.equals(WDKey.login)){
            mparam = "window.nativeLoginFunction('" + arg + "')";
            if (loginSent){
                return;
            }
            loginSent = true;
        } else if (method.equals(WDKey.video)) {
            mparam = "window.wdNativeVideoResult('" + arg + "')";
        }
        // evalString runs on the GL thread, where the JS engine runs, with this call's script.
        final String script = mparam;
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
