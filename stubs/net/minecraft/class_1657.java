// Minecraft stand-in (a host, not rebuilt): a player, who keeps the messages sent to it.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
	public final java.util.List<String> messages = new java.util.ArrayList<>();

	public class_1657(class_1937 world, GameProfile gameProfile) { super(world); }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message + (overlay ? " (action bar)" : " (chat)")); }
}
