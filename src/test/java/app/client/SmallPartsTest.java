/*
 * Covers small helpers one by one. BiomeLookup resolves a biome id against whichever world
 * field_1687 holds. CubeBakedModel must give its quads and look its sprite up once. FrameDrawer
 * fills outline strips, and Gson must use the expected names for Purchase and PlayerAnimation. The
 * biome test swaps field_1687 and restores it in finally, because the client is shared with the
 * other tests.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1059;
import net.minecraft.class_1723;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_5458;
import net.minecraft.class_638;
import net.minecraft.class_777;

import org.junit.jupiter.api.Test;

class SmallPartsTest {
    private final class_310 client = TestGame.client();

    @Test
    void biomeLookupFollowsTheWorld() {
        class_638 world = this.client.field_1687;
        try {
            class_2960 plains = new class_2960("plains");
            this.client.field_1687 = null;
            BiomeLookup lookup = new BiomeLookup(plains);
            // With no world set, the lookup falls back to class_5458.field_25933.
            assertSame(class_5458.field_25933.method_10223(plains), lookup.resolveBiome());
            class_638 first = new class_638();
            this.client.field_1687 = first;
            Object own = first.method_30349().method_33309(class_2378.field_25114).method_10223(plains);
            assertSame(own, lookup.resolveBiome());
            // Asked twice with the same world, the lookup returns the same object.
            assertSame(own, lookup.resolveBiome());
            class_638 second = new class_638();
            this.client.field_1687 = second;
            // After a second world is set, the lookup must follow it, so no result is kept across
            // worlds.
            assertSame(second.method_30349().method_33309(class_2378.field_25114).method_10223(plains), lookup.resolveBiome());
            assertNotSame(own, lookup.resolveBiome());
            // An id that no registry holds gives null rather than an exception.
            assertNull(new BiomeLookup(new class_2960("no_such_biome")).resolveBiome());
        } finally {
            this.client.field_1687 = world;
        }
    }

    @Test
    void cubeModelHasOneUnculledQuadAndLooksItsSpriteUpOnce() {
        CubeBakedModel model = new CubeBakedModel();
        // Only the null-face query returns a quad; every face in class_2350 gets an empty list.
        List<class_777> quads = model.method_4707(null, null, new Random());
        assertEquals(1, quads.size());
        for (class_2350 face : class_2350.values()) {
            assertEquals(List.of(), model.method_4707(null, face, new Random()));
        }
        class_1059 atlas = this.client.method_1554().method_24153(class_1723.field_21668);
        // atlas.lookups counts lookups, so two method_4711 calls raising it by one show the sprite
        // is found once and then kept.
        int before = atlas.lookups;
        assertSame(model.method_4711(), model.method_4711());
        assertEquals(before + 1, atlas.lookups);
    }

    @Test
    void framesFillFourStrips() {
        class_332.DRAWN.clear();
        // Both calls frame x 10, y 20, width 10, height 30, a box from 10 to 20 across and 20 to
        // 50 down. drawFrame fills 1-wide strips in ffffffff: left, right, then top and bottom
        // between them from 11 to 19. drawInsetFrame fills 2-wide strips in ffffec00 the same way,
        // with top and bottom from 12 to 18.
        FrameDrawer.drawFrame(new class_4587(), 10, 20, 10, 30);
        FrameDrawer.drawInsetFrame(new class_4587(), 10, 20, 10, 30);
        assertEquals(List.of(
                "fill ffffffff [10.0, 20.0, 11.0, 50.0]", "fill ffffffff [19.0, 20.0, 20.0, 50.0]",
                "fill ffffffff [11.0, 20.0, 19.0, 21.0]", "fill ffffffff [11.0, 49.0, 19.0, 50.0]",
                "fill ffffec00 [10.0, 20.0, 12.0, 50.0]", "fill ffffec00 [18.0, 20.0, 20.0, 50.0]",
                "fill ffffec00 [12.0, 20.0, 18.0, 22.0]", "fill ffffec00 [12.0, 48.0, 18.0, 50.0]"),
                class_332.DRAWN.stream().map(Object::toString).toList());
    }

    @Test
    void purchaseAndAnimationUseTheirSerializedNames() {
        Gson gson = new Gson();
        Purchase purchase = gson.fromJson("{\"id\":3,\"price\":499,\"amount\":250,\"paidTimestamp\":1700000000000,\"iconUrl\":\"https://example.invalid/i.png\"}", Purchase.class);
        assertEquals(List.of(3, 499, 250, 1700000000000L, "https://example.invalid/i.png"),
                List.of(purchase.getId(), purchase.getPrice(), purchase.getAmount(), purchase.getPaidTimestamp(), purchase.getIconUrl()));
        PlayerAnimation animation = new PlayerAnimation(5L, "Tester", "{}");
        JsonObject json = gson.toJsonTree(animation).getAsJsonObject();
        // The keys must come out in exactly this order and with these names.
        assertEquals(List.of("timestamp", "playerName", "animationJson"), List.copyOf(json.keySet()));
        // Reading the tree back gives an equal object with the same hash code.
        assertEquals(animation, gson.fromJson(json, PlayerAnimation.class));
        assertEquals(animation.hashCode(), gson.fromJson(json, PlayerAnimation.class).hashCode());
    }
}
