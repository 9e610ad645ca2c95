// Stand-in for Minecraft's BakedModelManager (class_1092): holds the texture atlases by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    private final Map<class_2960, class_1059> atlases = new HashMap<>();

    public class_1059 method_24153(class_2960 id) {
        return this.atlases.computeIfAbsent(id, class_1059::new);
    }
}
