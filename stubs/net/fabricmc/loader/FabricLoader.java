// Fabric Loader stand-in (a host, not rebuilt): reads fabric.mod.json, applies the mod's mixins with sponge-mixin
// and calls its main entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoader {
	private static boolean started;

	/** Calls each main entrypoint, once. */
	public static synchronized void start() throws ReflectiveOperationException {
		if (started) return;
		started = true;
		for (var entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			var type = Class.forName(entrypoint.getAsString(), true, GameClassLoader.instance);
			((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
		}
	}

	/** Runs before the first game, mod or test class is defined. */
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
		return JsonParser.parseReader(new InputStreamReader(GameClassLoader.instance.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
	}
}
