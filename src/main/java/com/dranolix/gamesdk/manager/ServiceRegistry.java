package com.dranolix.gamesdk.manager;

import android.text.TextUtils;

import com.dranolix.gamesdk.api.OUniApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Aggregate SDK services by id, each created once from the class that its settings name.
 */
public class ServiceRegistry {
    private static ServiceRegistry instance;
    private final Map<Integer, Object> services = new HashMap<>();

    public static ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /** Null when the settings name no class for the id. */
    public Object getService(int id) {
        if (!services.containsKey(id)) {
            String className = OUniApi.getSetting("service." + id);
            try {
                services.put(id, TextUtils.isEmpty(className) ? null
                        : Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(className, e);
            }
        }
        return services.get(id);
    }
}
