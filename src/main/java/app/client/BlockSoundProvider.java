/*
 * Lets an implementer hand out its block sound map, keyed by class_2338 with class_1113 values.
 */
package app.client;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_2338;

public interface BlockSoundProvider {
    Map<class_2338, class_1113> getBlockSounds();
}
