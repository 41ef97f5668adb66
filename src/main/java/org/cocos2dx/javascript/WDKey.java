/*
 * Constants the bridge reads for SDK setup and logging, and that the tests read back to check logs
 * and drive callCreator.
 */
package org.cocos2dx.javascript;

/**
 * The project's settings. No real ids or keys are known: the ids, keys and names marked
 * PLACEHOLDER stand in for the ones issued to the game.
 */
public class WDKey {
    /**
     * The tests find the bridge's log lines under this tag, so changing it changes what they
     * match.
     */
    public static final String TAG = "WDNativePlatform";

    public static final String appName = "PLACEHOLDER app name";
    // Sandbox builds turn on the SDKs' logs.
    public static final boolean isSandBox = true;

    public static final String ttAppId = "PLACEHOLDER_TT_APP_ID";
    public static final String ttRewardId = "PLACEHOLDER_TT_REWARD_ID";

    public static final String umengAppKey = "PLACEHOLDER_UMENG_APP_KEY";
    public static final String umengChannel = "PLACEHOLDER_CHANNEL";

    // Method names that callCreator compares.
    public static final String video = "video";
    /**
     * RewardVideoTest passes this to callCreator to send a login result.
     */
    public static final String login = "login";
}
