package config;

import java.util.concurrent.ConcurrentHashMap;

/** The default settings that Defaults.instance shares: values by name, set once and read anywhere. */
public final class DefaultsConfig {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
