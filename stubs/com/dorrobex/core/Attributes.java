// Stand-in for the component runtime's Attributes: an element's attribute texts by name, in the
// order they were put.
package com.dorrobex.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Attributes {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public Iterable<String> keys() {
        return values.keySet();
    }
}
