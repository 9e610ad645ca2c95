/*
 * Checks the hat layer through frames rendered by TestGame. The quad count follows the displayHats
 * setting and the flag set by method_5648 on field_1724. The quad's values follow the torso's
 * bend. A direct method_4054 call must leave its matrix stack as method_22911 expects. The client
 * and its settings are shared by every test, so reset brings them back to the same state around
 * each one.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HatLayerTest {
    private final class_310 client = TestGame.client();
    /**
     * Cast to BendablePart so the test can set the bend on the torso part taken from the
     * renderer's model.
     */
    private final BendablePart torso = (BendablePart) this.client.playerRenderer.method_4038().field_3391;

    /**
     * Runs both before and after each test, so a test that changes displayHats, the method_5648
     * flag or the bend leaves none of it for the next.
     */
    @BeforeEach
    @AfterEach
    void reset() {
        this.client.method_1507(null);
        TestGame.settings().displayHats = true;
        this.client.field_1724.method_5648(false);
        this.torso.setBend(0.0F);
    }

    @Test
    void drawsTheHatOnAVisiblePlayerOnly() {
        // The only quad in a frame is the hat: turning displayHats off, or passing true to
        // method_5648, drops the count to zero.
        assertEquals(1, TestGame.drawn("quad").size());
        TestGame.settings().displayHats = false;
        assertEquals(0, TestGame.drawn("quad").size());
        TestGame.settings().displayHats = true;
        this.client.field_1724.method_5648(true);
        assertEquals(0, TestGame.drawn("quad").size());
    }

    @Test
    void hatFollowsTheTorsoBend() {
        float[] straight = TestGame.drawn("quad").get(0).values();
        this.torso.setBend(0.5F);
        float[] bent = TestGame.drawn("quad").get(0).values();
        assertFalse(Arrays.equals(straight, bent));
    }

    @Test
    void leavesTheMatrixStackAtItsDepth() {
        class_4587 matrices = new class_4587();
        this.torso.setBend(0.5F);
        this.client.playerRenderer.method_4054(this.client.field_1724, 0.0F, 1.0F, matrices, class_4588::new, 0xF000F0);
        // The render uses a nonzero bend, so the bent path, not just the straight one, has to
        // leave the fresh stack passing method_22911.
        assertTrue(matrices.method_22911());
    }
}
