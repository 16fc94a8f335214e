package com.dranolix.gamesdk.utils;

import com.tencent.mmkv.MMKV;

/**
 * Values kept in the default MMKV store; MMKV.initialize must have run first.
 */
public class MMKVUtils {
    private static MMKVUtils instance;

    public static MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    public String decodeString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public boolean encode(String key, String value) {
        return MMKV.defaultMMKV().encode(key, value);
    }
}
