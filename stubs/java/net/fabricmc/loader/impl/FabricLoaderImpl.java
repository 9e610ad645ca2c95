// Stand-in for Fabric Loader. As a java agent it reads the mod's fabric.mod.json, applies the
// mixins its configs list through sponge-mixin, and later calls its `main` entrypoints when the
// stand-in client starts.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoaderImpl {
    private static final String[] UNTOUCHED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/"};
    private static JsonObject mod;
    private static boolean started;

    /**
     * Fabric Loader starts through its Knot class loader, not as a java agent; this one ignores
     * args and reads a single fabric.mod.json from the system class path.
     */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        mod = readModJson();
        System.out.println("[Loader] Loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceImpl.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) {
                    return null;
                }
                for (String prefix : UNTOUCHED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws, so the error is shown here.
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /**
     * Called by the stand-in client as it starts, as Fabric's hook in the game does: runs every
     * `main` entrypoint once.
     */
    public static synchronized void startClient() {
        if (started) {
            return;
        }
        started = true;
        if (mod == null) {
            throw new IllegalStateException("the loader agent did not run: start the JVM with -javaagent");
        }
        // Only `main` entrypoints run, each through a public no-argument constructor; Fabric
        // Loader also runs `client` entrypoints on the client and accepts other entrypoint forms
        // through its language adapters.
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            System.out.println("[Loader] Running main entrypoint " + entrypoint.getAsString());
            try {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create entrypoint " + entrypoint, e);
            }
        }
    }

    private static JsonObject readModJson() throws Exception {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("no fabric.mod.json on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
