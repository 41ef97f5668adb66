/*
 * Android's launch activity: onCreate fills the WDNativePlatform singleton with this activity, its
 * context and the application, then starts it, and resume and pause reach the bridge after the
 * engine's own handling.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches. It hands itself to the bridge before initApp, and passes its
 * resume and pause on to the bridge.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WDNativePlatform platform = WDNativePlatform.getInstance();
        platform.app = this;
        platform.context = this;
        platform.application = getApplication();
        // Runs only after the three fields above are filled, so whatever initApp starts finds them
        // set.
        platform.initApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WDNativePlatform.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WDNativePlatform.getInstance().onPause();
    }
}
