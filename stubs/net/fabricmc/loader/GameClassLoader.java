// Fabric Loader stand-in (a host, not rebuilt): the system class loader (-Djava.system.class.loader). It defines
// the game, map, mod, example and test classes itself, through the mixin transformer, and leaves the rest (JDK,
// Mixin, ASM, JUnit, Gson) to its parent.
package net.fabricmc.loader;

import java.io.*;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {
	private static final List<String> OWN = List.of("net.minecraft.", "com.mojang.", "net.pl3x.", "nl.", "example.");
	static GameClassLoader instance;
	private static IMixinTransformer transformer;

	static {
		registerAsParallelCapable();
	}

	public GameClassLoader(ClassLoader parent) {
		super(parent);
		instance = this;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			var loaded = findLoadedClass(name);
			if (loaded == null) {
				var bytes = OWN.stream().anyMatch(name::startsWith) ? read(name) : null;
				if (bytes == null) return super.loadClass(name, resolve);
				if (transformer == null) transformer = FabricLoader.setUpMixins();
				bytes = transformer.transformClassBytes(name, name, bytes);
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(loaded);
			return loaded;
		}
	}

	/** The class file as it stands on the class path, or null. */
	static byte[] read(String name) {
		try (InputStream in = instance.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
