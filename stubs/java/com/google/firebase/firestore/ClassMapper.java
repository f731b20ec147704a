/*
 * Maps document fields to and from objects by reflection: toMap runs the value through serialize,
 * and toObject runs it through convert, which builds beans in bean from the properties that
 * getters finds, setting them through setters or fields.
 */
package com.google.firebase.firestore;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the Firestore stand-in: maps document fields to and from objects by Firestore's rules.
 * Properties come from public getters ({@code getX}/{@code isX} give {@code x}) and public fields;
 * values are set through setters, else through the declared field of that name; {@link Exclude}
 * leaves a property out. Numbers are Long or Double; enums are stored by name; arrays are refused.
 */
final class ClassMapper {
    private static final String TAG = "Firestore";

    private ClassMapper() {
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type, String path) {
        return convert(data, type, path);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object object) {
        Object value = serialize(object, "");
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + object.getClass().getName());
        }
        return (Map<String, Object>) value;
    }

    private static Object serialize(Object o, String path) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double || o instanceof Date) {
            return o;
        }
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float) {
            return ((Float) o).doubleValue();
        }
        if (o instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + o.getClass().getSimpleName() + " are not supported (found in field " + path + ")");
        }
        if (o instanceof Character) {
            throw new IllegalArgumentException("Characters are not supported, please use Strings (found in field " + path + ")");
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead (found in field " + path + ")");
        }
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (Object item : (Collection<?>) o) {
                list.add(serialize(item, path + "." + i++));
            }
            return list;
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported (found in field " + path + ")");
                }
                map.put((String) e.getKey(), serialize(e.getValue(), child(path, (String) e.getKey())));
            }
            return map;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Method> e : getters(o.getClass()).entrySet()) {
            try {
                map.put(e.getKey(), serialize(e.getValue().invoke(o), child(path, e.getKey())));
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
        for (Field f : o.getClass().getFields()) {
            if (included(f) && !map.containsKey(f.getName())) {
                try {
                    map.put(f.getName(), serialize(f.get(o), child(path, f.getName())));
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object o, Type type, String path) {
        if (o == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            return convert(o, ((WildcardType) type).getUpperBounds()[0], path);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw)) {
                if (!(o instanceof List)) {
                    throw fail(path, "Expected a List while deserializing, but got a " + o.getClass());
                }
                List<Object> result = new ArrayList<>();
                int i = 0;
                for (Object item : (List<?>) o) {
                    result.add(convert(item, p.getActualTypeArguments()[0], path + "." + i++));
                }
                return (T) result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(o instanceof Map)) {
                    throw fail(path, "Expected a Map while deserializing, but got a " + o.getClass());
                }
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                    result.put(e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1], child(path, e.getKey())));
                }
                return (T) result;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                throw fail(path, "Collections are not supported, please use Lists instead");
            }
            return convert(o, raw, path);
        }
        if (!(type instanceof Class)) {
            throw fail(path, "Class " + type + " is not supported");
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return (T) o;
        }
        if (c == String.class) {
            if (!(o instanceof String)) {
                throw fail(path, "Failed to convert value of type " + o.getClass().getName() + " to String");
            }
            return (T) o;
        }
        if (c == Boolean.class || c == boolean.class) {
            if (!(o instanceof Boolean)) {
                throw fail(path, "Failed to convert value of type " + o.getClass().getName() + " to boolean");
            }
            return (T) o;
        }
        if (c == Integer.class || c == int.class || c == Long.class || c == long.class) {
            // Only Long or Integer values are accepted for int and long here, whereas the real
            // client also takes a Double that fits the target range and truncates it, so a stored
            // 3.0 fails in this stub but gives 3 there.
            if (!(o instanceof Long) && !(o instanceof Integer)) {
                throw fail(path, "Failed to convert a value of type " + o.getClass().getName() + " to " + c.getSimpleName());
            }
            long l = ((Number) o).longValue();
            if (c == Integer.class || c == int.class) {
                if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                    throw fail(path, "Numeric value out of 32-bit integer range: " + l + ". Did you mean to use a long or double instead of an int?");
                }
                return (T) Integer.valueOf((int) l);
            }
            return (T) Long.valueOf(l);
        }
        if (c == Double.class || c == double.class || c == Float.class || c == float.class) {
            if (!(o instanceof Number)) {
                throw fail(path, "Failed to convert a value of type " + o.getClass().getName() + " to " + c.getSimpleName());
            }
            double d = ((Number) o).doubleValue();
            return (T) (c == Float.class || c == float.class ? (Object) (float) d : (Object) d);
        }
        if (c.isEnum()) {
            if (!(o instanceof String)) {
                throw fail(path, "Expected a String while deserializing to enum " + c + " but got a " + o.getClass());
            }
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(o)) {
                    return (T) constant;
                }
            }
            throw fail(path, "Could not find enum value of " + c.getName() + " for value \"" + o + "\"");
        }
        // Only a stored Date is accepted here, whereas the real client also turns a stored
        // Timestamp into a Date.
        if (c == Date.class) {
            if (!(o instanceof Date)) {
                throw fail(path, "Failed to convert value of type " + o.getClass().getName() + " to Date");
            }
            return (T) o;
        }
        if (c.isArray()) {
            throw fail(path, "Converting to Arrays is not supported, please use Lists instead");
        }
        if (List.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c)) {
            return convert(o, c.getGenericSuperclass() instanceof ParameterizedType ? c.getGenericSuperclass() : Object.class, path);
        }
        if (!(o instanceof Map)) {
            throw fail(path, "Can't convert object of type " + o.getClass().getName() + " to type " + c.getName());
        }
        return (T) bean((Map<String, Object>) o, c, path);
    }

    private static Object bean(Map<String, Object> data, Class<?> c, String path) {
        Object instance;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw fail(path, "Class " + c.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Map<String, String> properties = new HashMap<>();
        for (String name : getters(c).keySet()) {
            properties.put(name.toLowerCase(Locale.US), name);
        }
        for (Field f : c.getFields()) {
            if (included(f)) {
                properties.put(f.getName().toLowerCase(Locale.US), f.getName());
            }
        }
        Map<String, Method> setters = new HashMap<>();
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterTypes().length == 1
                        && !Modifier.isStatic(m.getModifiers()) && !excluded(m) && !m.isBridge()) {
                    String name = decapitalize(m.getName().substring(3));
                    if (properties.containsKey(name.toLowerCase(Locale.US)) && !setters.containsKey(name)) {
                        m.setAccessible(true);
                        setters.put(name, m);
                    }
                }
            }
            for (Field f : k.getDeclaredFields()) {
                if (included(f) && properties.containsKey(f.getName().toLowerCase(Locale.US)) && !fields.containsKey(f.getName())) {
                    f.setAccessible(true);
                    fields.put(f.getName(), f);
                }
            }
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String name = e.getKey();
            try {
                Method setter = setters.get(name);
                Field field = fields.get(name);
                if (setter != null) {
                    setter.invoke(instance, (Object) convert(e.getValue(), setter.getGenericParameterTypes()[0], child(path, name)));
                } else if (field != null) {
                    field.set(instance, convert(e.getValue(), field.getGenericType(), child(path, name)));
                } else if (!c.isAnnotationPresent(IgnoreExtraProperties.class)) {
                    Log.w(TAG, "No setter/field for " + name + " found on class " + c.getName());
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
        return instance;
    }

    /** Property name to public getter, by the real client's rules. */
    private static Map<String, Method> getters(Class<?> c) {
        // Names come from the getter names alone, whereas the real client renames a property
        // marked PropertyName and treats DocumentId and ServerTimestamp fields specially, which
        // this stub never reads.
        Map<String, Method> getters = new LinkedHashMap<>();
        for (Method m : c.getMethods()) {
            String n = m.getName();
            int prefix = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
            if (prefix == 0 || n.length() == prefix || m.getParameterTypes().length != 0 || m.getReturnType() == void.class
                    || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class || n.equals("getClass")
                    || excluded(m) || m.isBridge()) {
                continue;
            }
            getters.put(decapitalize(n.substring(prefix)), m);
        }
        return getters;
    }

    private static boolean included(Field f) {
        int m = f.getModifiers();
        return !Modifier.isStatic(m) && !Modifier.isTransient(m) && !excluded(f);
    }

    /** Whether the member is marked Exclude. */
    private static boolean excluded(java.lang.reflect.AnnotatedElement e) {
        return e.isAnnotationPresent(Exclude.class);
    }

    private static String decapitalize(String name) {
        int i = 0;
        while (i < name.length() && Character.isUpperCase(name.charAt(i))) {
            i++;
        }
        return name.substring(0, i).toLowerCase(Locale.US) + name.substring(i);
    }

    private static String child(String path, String name) {
        return path.isEmpty() ? name : path + "." + name;
    }

    private static RuntimeException fail(String path, String message) {
        return new RuntimeException("Could not deserialize object. " + message + " (found in field '" + path + "')");
    }
}
