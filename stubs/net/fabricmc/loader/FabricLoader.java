// Stand-in for Fabric Loader (a host, not rebuilt): reads fabric.mod.json, applies the mod's mixins with
// sponge-mixin and calls its main entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoader {

    private static boolean started;

    private FabricLoader() {
    }

    /** Calls each main entrypoint once; the game classes are loaded through the mixins from then on. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        for (var entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            var type = Class.forName(entrypoint.getAsString(), true, GameClassLoader.instance);
            ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    static IMixinTransformer setUpMixins() {
        try {
            MixinBootstrap.init();
            modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            return MixinService.transformerFactory.createTransformer();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not be set up", e);
        }
    }

    private static JsonObject modJson() {
        var in = GameClassLoader.instance.getResourceAsStream("fabric.mod.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

}
