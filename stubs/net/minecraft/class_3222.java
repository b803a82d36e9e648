// Minecraft stand-in (a host, not rebuilt): a player on the server.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
	private final class_3218 world;

	public class_3222(class_3218 world, GameProfile gameProfile) { super(world, gameProfile); this.world = world; }
	public class_3218 method_51469() { return world; }
	@Override public class_1937 method_73183() { return world; }
}
