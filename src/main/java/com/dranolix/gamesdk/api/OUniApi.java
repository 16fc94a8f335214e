/*
 * Loads the SDK's key-value settings from a classpath properties file into one shared Properties
 * object the first time the class is used, and serves them through static getters. Every typed
 * getter goes through getSetting, so a missing key arrives as an empty, trimmed string before any
 * conversion.
 */
package com.dranolix.gamesdk.api;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The game's SDK settings, read once from ouni_settings.properties.
 */
public class OUniApi {
    private static final Properties settings = new Properties();

    static {
        try (InputStream in = OUniApi.class.getResourceAsStream("/ouni_settings.properties")) {
            // A UTF-8 reader keeps non-ASCII values intact, because Properties.load on a bare
            // stream would decode as ISO-8859-1.
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed read aborts class initialization, so later uses of OUniApi fail instead of
            // running with no settings.
            throw new IllegalStateException(e);
        }
    }

    /** The named setting, empty when it is not given. */
    public static String getSetting(String key) {
        return settings.getProperty(key, "").trim();
    }

    public static String getAppVersion() { return getSetting("app_version"); }
    public static String getChannelKey() { return getSetting("channel_key"); }
    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so a missing or misspelt
     * value reads as false.
     */
    public static boolean isDebug() { return Boolean.parseBoolean(getSetting("debug")); }
    public static String getDeepChannel() { return getSetting("deep_channel"); }
    public static boolean getFullScreen() { return Boolean.parseBoolean(getSetting("full_screen")); }
    public static String getGameId() { return getSetting("game_id"); }
    public static String getGameName() { return getSetting("game_name"); }
    public static String getIntroduction() { return getSetting("introduction"); }
    public static String getOther() { return getSetting("other"); }
    public static String getParam() { return getSetting("param"); }
    public static String getPId() { return getSetting("pid"); }
    public static String getPKey() { return getSetting("pkey"); }
    /**
     * Integer.parseInt throws NumberFormatException when screen_type is missing or not a number,
     * because the empty default cannot be parsed.
     */
    public static int getScreenType() { return Integer.parseInt(getSetting("screen_type")); }
    public static String getSourceId() { return getSetting("source_id"); }
    public static boolean getAccountSwitch() { return Boolean.parseBoolean(getSetting("account_switch")); }
    public static boolean getShowPrivace() { return Boolean.parseBoolean(getSetting("show_privacy")); }

    public static String getFixResDir(Context context) {
        return new File(context.getFilesDir(), "fixres").getAbsolutePath();
    }
}
