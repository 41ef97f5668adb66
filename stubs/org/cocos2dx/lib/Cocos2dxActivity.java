// Stand-in for the cocos2d-x engine's activity (the engine is served by no registry and is not
// rebuilt): one thread of its own stands for the GL thread, where the JS engine runs.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
    /**
     * A single daemon executor here; the engine queues onto its GL view's render thread.
     */
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
