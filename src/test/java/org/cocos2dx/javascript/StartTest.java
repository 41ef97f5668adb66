/*
 * Launching the app must leave Umeng initialised and log, in this order, the bridge's setup
 * followed by exactly one reward video load and cache.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startInitialisesUmengAndPreloadsOneAd() throws Exception {
        Start.launch();

        assertTrue(UMConfigure.getInitStatus());
        assertEquals(List.of("initApp: platform", "initSDK: umeng", "initSDK: TT", "onRewardVideoAdLoad: ", "onRewardVideoCached: "),
                Start.logged(WDKey.TAG));
    }
}
