/*
 * A small Map that uses linear search. put scans the keys with Objects.equals, so null keys work,
 * and AbstractMap derives get, containsKey and size from entrySet.
 */
package collections;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A Map kept in two arrays, keys and values at the same index, in the order they were put.
 */
public final class ArrayBackedMap<K, V> extends AbstractMap<K, V> {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    @Override
    @SuppressWarnings("unchecked")
    public final V put(K key, V value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                V old = (V) values[i];
                values[i] = value;
                return old;
            }
        }
        // Doubles both arrays when they are full and keeps their lengths equal; for example, the
        // fifth put grows 4 slots to 8.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<Entry<K, V>> entrySet() {
        // A snapshot of the current pairs in insertion order; changes made to it never reach the
        // arrays.
        Set<Entry<K, V>> entries = new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            entries.add(new SimpleImmutableEntry<>((K) keys[i], (V) values[i]));
        }
        return entries;
    }
}
