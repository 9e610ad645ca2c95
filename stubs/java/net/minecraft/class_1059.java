// Stand-in for Minecraft's SpriteAtlasTexture (class_1059): gives its sprites by id, and counts
// the look-ups so a run can see how often a sprite was asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1059 {
    private final class_2960 id;
    private final Map<class_2960, class_1058> sprites = new HashMap<>();
    public int lookups;

    public class_1059(class_2960 id) {
        this.id = id;
    }

    public class_1058 method_4608(class_2960 spriteId) {
        ++this.lookups;
        return this.sprites.computeIfAbsent(spriteId, key -> new class_1058(this));
    }

    public class_2960 method_24106() {
        return this.id;
    }
}
