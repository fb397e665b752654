// Stand-in for the maker's backend SDK (com.up.una): request parameters. of() changes the model in place.
// The values are also kept in order, since many keys of this copy are equal (stripped) literals.
package com.up.una.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyModel {
    private final Map<String, Object> map = new LinkedHashMap<>();
    private final List<Object> values = new ArrayList<>();

    public static KeyModel create() {
        return new KeyModel();
    }

    public KeyModel of(String key, Object value) {
        map.put(key, value);
        values.add(value);
        return this;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public List<Object> getValues() {
        return values;
    }
}
