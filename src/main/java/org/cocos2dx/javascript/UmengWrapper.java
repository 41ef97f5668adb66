/*
 * Passes analytics calls on to MobclickAgent. A singleton handles init and the resume/pause calls,
 * and static methods handle page and event tracking. Every call uses WDNativePlatform's context,
 * so that field must be set before initSDK or any tracking call.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengWrapper {



    private String TAG = WDKey.TAG;
    private static UmengWrapper instance;

    public static UmengWrapper getInstance(){
        if(instance == null) {
            instance = new UmengWrapper();
        }
        return instance;
    }

    /**
     * Turns SDK logging on or off from WDKey.isSandBox before init runs, and sets up phone device
     * type with the app key and channel from WDKey.
     */
    public void initSDK(){
        Log.d(TAG, "initSDK: umeng");
        // 开启调试模式
        UMConfigure.setLogEnabled(WDKey.isSandBox);
        // 正式初始化
        UMConfigure.init(WDNativePlatform.getInstance().context, WDKey.umengAppKey, WDKey.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * Reached from WDNativePlatform.onResume; pairs with onPause for session timing.
     */
    public void onResume(){
        MobclickAgent.onResume(WDNativePlatform.getInstance().context);
    }

    public void onPause(){
        MobclickAgent.onPause(WDNativePlatform.getInstance().context);
    }

    /**
     * Page tracking needs a pageStart and a pageEnd with the same name.
     */
    public static void pageStart(String pageName){
        MobclickAgent.onPageStart(pageName);
    }

    public static void pageEnd(String pageName){
        MobclickAgent.onPageEnd(pageName);
    }

    public static void customEvent(String eventName){
        Log.d(WDKey.TAG, "customEvent: " + eventName);
        MobclickAgent.onEvent(WDNativePlatform.getInstance().context, eventName);
    }

}
