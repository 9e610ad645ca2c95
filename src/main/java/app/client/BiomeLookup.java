/*
 * Caches a biome looked up by id, resolving it first from the built-in registry in the constructor
 * and later from the current client world's registry whenever resolveBiome sees a different world
 * instance. The cached biome and the last seen world persist between calls, so repeated calls in
 * the same world cost one reference comparison.
 */
package app.client;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5458;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

public final class BiomeLookup {
    private final class_2960 biomeId;
    /**
     * Compared by identity; it starts null, so a first call made with no world keeps the
     * constructor's value.
     */
    private class_1937 lastWorld;
    private class_1959 biome;

    public BiomeLookup(class_2960 biomeId) {
        this.biomeId = biomeId;
        this.biome = class_5458.field_25933.method_10223(biomeId);
    }

    @Nullable
    public class_1959 resolveBiome() {
        class_638 world = class_310.method_1551().field_1687;
        // Re-resolve only when the client world changes; without a world the built-in registry is used.
        if (world != this.lastWorld) {
            this.lastWorld = world;
            class_2378<class_1959> registry;
            if (this.lastWorld != null) {
                registry = this.lastWorld.method_30349().method_33309(class_2378.field_25114);
            } else {
                registry = class_5458.field_25933;
            }

            // The result is cached even when null and returned unchanged until the world changes.
            this.biome = registry.method_10223(this.biomeId);
        }

        return this.biome;
    }
}
