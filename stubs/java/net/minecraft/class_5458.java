// Stand-in for Minecraft's BuiltinRegistries (class_5458): a few built-in biomes.
package net.minecraft;

public final class class_5458 {
    public static final class_2378<class_1959> field_25933 = new class_2378<>();

    static {
        for (String id : new String[]{"plains", "desert", "ocean"}) {
            class_2378.method_10230(field_25933, new class_2960(id), new class_1959());
        }
    }
}
