// Stand-in for the frame-rate mod's config screen: a plain screen whose Done goes back to its
// parent.
package dynamic_fps.impl.compat;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public final class ClothConfig {
    public static class_437 genConfigScreen(class_437 parent) {
        return new class_437(new class_2588("config.dynamic_fps.title")) {
            @Override
            protected void method_25426() {
                this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, class_5244.field_24334, button -> this.method_25419()));
            }

            @Override
            public void method_25419() {
                this.field_22787.method_1507(parent);
            }
        };
    }
}
