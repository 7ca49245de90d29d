// Stand-in for Firebase Realtime Database (not served here): the value at a place in the tree.
// Numbers are Longs or Doubles, objects are maps, and getValue(Class) fills a data class's fields
// of the same names.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String name = path;
        for (String part : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            name = part;
        }
        return new DataSnapshot(name, node);
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // A Long asked for as an Integer or Double throws here, whereas Firebase converts between
        // number types.
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getSimpleName() + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : type.getDeclaredFields()) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (fieldValue != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    // Values go in unconverted, so a Long for an int field fails here; Firebase
                    // converts the number.
                    field.set(object, fieldValue);
                }
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't convert the value at " + key + " to " + type.getName() + ": " + e);
        }
    }
}
