// Stand-in for the cocos2d-x engine's JS bridge (the engine is served by no registry and is not
// rebuilt): the JS engine is not there, so the script it is handed is logged with the thread it
// runs on.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        // Only logs, where the engine would run the script in its JS engine.
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString on " + Thread.currentThread().getName() + ": " + value);
    }
}
