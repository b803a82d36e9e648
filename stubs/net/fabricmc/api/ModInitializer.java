// Stand-in for Fabric Loader (a host, not rebuilt): the entrypoint a mod's main class implements.
package net.fabricmc.api;

public interface ModInitializer {

	void onInitialize();

}
