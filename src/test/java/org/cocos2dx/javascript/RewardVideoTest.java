/*
 * Drives reward video and login results through the bridge and checks, from the JS bridge's log,
 * which scripts ran on the GL thread and how many times. Each test launches the app, which
 * preloads one ad, makes calls as the game would, and calls Start.settle so main-looper callbacks
 * and GL-thread work have finished before the log is read.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /** Each test starts from a new process's state: no bridge, no loaded ad. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        // Static singletons outlive a test method, so clearing them keeps an earlier test's state
        // out of this one.
        field(WDNativePlatform.class, "instance").set(null, null);
        field(TTWrapper.class, "instance").set(null, null);
    }

    @Test
    public void videoResultReachesJsOnGlThreadAndNextAdLoads() throws Exception {
        Start.launch();

        // The game asks twice from its own thread before the first show runs: the second is dropped.
        Thread game = new Thread(() -> { WDNativePlatform.showVideoAd(); WDNativePlatform.showVideoAd(); });
        game.start();
        game.join();
        Start.settle();
        assertEquals(List.of("window.wdNativeVideoResult('1')"), evaluatedOnGlThread());

        // Passes only if another ad was loaded after the first show.
        WDNativePlatform.showVideoAd();
        Start.settle();
        assertEquals(List.of("window.wdNativeVideoResult('1')", "window.wdNativeVideoResult('1')"), evaluatedOnGlThread());
    }

    @Test
    public void unverifiedRewardGivesZero() throws Exception {
        Start.launch();
        // Takes the ad the wrapper holds and the listener the wrapper gave it, so a refused reward
        // can be fired by hand.
        Object ad = field(TTWrapper.class, "mTTRewardVideoAd").get(TTWrapper.getInstance());
        TTRewardVideoAd.RewardAdInteractionListener listener = (TTRewardVideoAd.RewardAdInteractionListener)
                field(TTRewardVideoAd.class, "listener").get(ad);

        listener.onRewardVerify(false, 0, "", 1, "reward refused");
        Start.settle();

        assertEquals(List.of("window.wdNativeVideoResult('0')"), evaluatedOnGlThread());
    }

    @Test
    public void showVideoAdWithoutLoadedAdEvaluatesNothing() throws Exception {
        // Created but not resumed, so the preload started in onCreate is still waiting on the main
        // looper.
        AppActivity app = Robolectric.buildActivity(AppActivity.class).create().get();
        // The preload has not answered yet.
        WDNativePlatform.showVideoAd();
        // The SDK loses its app id, so the preload fails.
        TTAdSdk.init(app, new TTAdConfig.Builder().build());
        Start.settle();
        WDNativePlatform.showVideoAd();
        Start.settle();

        assertTrue(Start.logged(WDKey.TAG).contains("onError: the SDK was not initialised with an app id"));
        // Neither showVideoAd call, before or after the failure, sends a result to JS.
        assertEquals(List.of(), evaluatedOnGlThread());
    }

    @Test
    public void loginResultIsEscapedAndReachesJsOnce() throws Exception {
        Start.launch();

        // The Java text is it's a, a backslash, a space and a newline; the script must escape the
        // quote and the backslash and write the newline as \n.
        WDNativePlatform.getInstance().callCreator(WDKey.login, "it's a \\ \n");
        Start.settle();
        // A second login result must send nothing, as the single expected script shows.
        WDNativePlatform.getInstance().callCreator(WDKey.login, "again");
        Start.settle();

        assertEquals(List.of("window.nativeLoginFunction('it\\'s a \\\\ \\n')"), evaluatedOnGlThread());
    }

    private static List<String> evaluatedOnGlThread() {
        // Only the GL thread prefix is removed, so a script run on any other thread keeps its
        // prefix and fails the equality checks.
        return Start.logged("Cocos2dxJavascriptJavaBridge").stream()
                .map(message -> message.replace("evalString on GLThread: ", "")).collect(Collectors.toList());
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
