// Stand-in for Minecraft's Registry (class_2378): values by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    public static final class_5321<class_2378<class_1959>> field_25114 = new class_5321<>(new class_2960("worldgen/biome"));
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        ((class_2378<Object>) registry).entries.put(id, entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        return this.entries.get(id);
    }

    /**
     * This set is the stub's live key view and allows removal, unlike the unmodifiable id set the
     * game's registries return.
     */
    public Set<class_2960> method_10235() {
        return this.entries.keySet();
    }
}
