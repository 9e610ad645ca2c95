// Stand-in for Minecraft's MinecraftClient (class_310): the one client, with its options, keyboard,
// world, player and screen. It makes a real GL context in a hidden GLFW window, as the game does,
// lets the loader start the mods, builds the player renderer, and renders a frame by recording
// what it draws.
package net.minecraft;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class class_310 {
    private static class_310 field_1700;
    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public final class_309 field_1774 = new class_309(this);
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_742 field_1724;
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_1092 bakedModelManager = new class_1092();
    public final class_1007 playerRenderer;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final long handle;

    /**
     * The game's client is built from launch arguments; this one takes only a run folder.
     */
    public class_310(File runDirectory) {
        field_1700 = this;
        this.field_1697 = runDirectory;
        runDirectory.mkdirs();
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW cannot start: is there a display?");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        this.handle = GLFW.glfwCreateWindow(854, 480, "Minecraft 1.17", 0L, 0L);
        if (this.handle == 0L) {
            throw new IllegalStateException("GLFW cannot make a window");
        }
        GLFW.glfwMakeContextCurrent(this.handle);
        GL.createCapabilities();
        FabricLoaderImpl.startClient();
        this.playerRenderer = new class_1007();
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(this.playerRenderer, this::addPlayerFeature);
    }

    @SuppressWarnings("unchecked")
    private void addPlayerFeature(class_3887<?, ?> feature) {
        this.playerRenderer.method_4046((class_3887<class_742, class_591<class_742>>) feature);
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public class_1041 method_22683() {
        return this.window;
    }

    public class_1092 method_1554() {
        return this.bakedModelManager;
    }

    /**
     * Setting null with no world leaves no screen here, where the game opens its title screen.
     */
    public void method_1507(class_437 screen) {
        if (this.field_1755 != null) {
            this.field_1755.method_25432();
        }
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, this.window.method_4486(), this.window.method_4502());
        }
    }

    /**
     * Queues a task for the next frame.
     */
    public void method_18858(Runnable task) {
        this.tasks.add(task);
    }

    public void method_5383() {
        Runnable task;
        while ((task = this.tasks.poll()) != null) {
            task.run();
        }
    }

    /**
     * Only the screen ticks here, and START_CLIENT_TICK never fires, unlike the game with Fabric
     * API.
     */
    public void method_1574() {
        if (this.field_1755 != null) {
            this.field_1755.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * One frame: queued tasks, a tick if asked, the local player, then the screen.
     */
    public void method_1523(boolean tick) {
        this.method_5383();
        if (tick) {
            this.method_1574();
        }
        class_4587 matrices = new class_4587();
        if (this.field_1687 != null && this.field_1724 != null) {
            this.playerRenderer.method_4054(this.field_1724, 0.0F, 1.0F, matrices, class_4588::new, 0xF000F0);
        }
        if (this.field_1755 != null) {
            this.field_1755.method_25394(matrices, 0, 0, 1.0F);
        }
    }

    public void close() {
        GLFW.glfwDestroyWindow(this.handle);
        GLFW.glfwTerminate();
    }
}
