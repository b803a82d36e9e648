// Minecraft stand-in (a host, not rebuilt): a server world, which adds entities through its entity manager.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_5579<class_1297> entityManager = new class_5579<>();

	public class_3218(String id) { super(id); }

	/** Host side: a player also joins the world's players. */
	public void spawn(class_1297 entity) {
		if (entity instanceof class_1657 player) method_18456().add(player);
		entityManager.method_31820(entity, false);
	}
}
