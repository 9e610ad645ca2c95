// Stand-in for Minecraft's DynamicRegistryManager (class_5455): a world's own registries, here its
// biomes, one new biome for each built-in biome id.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;

    public class_5455() {
        class_2378<class_1959> biomes = new class_2378<>();
        class_5458.field_25933.method_10235().forEach(id -> class_2378.method_10230(biomes, id, new class_1959()));
        this.registries = Map.of(class_2378.field_25114, biomes);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_33309(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) this.registries.get(key);
    }
}
