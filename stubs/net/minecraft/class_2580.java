// Minecraft stand-in (a host, not rebuilt): a beacon, whose level is the number of full layers of base blocks under it (up to 4).
package net.minecraft;

public class class_2580 extends class_2586 {
	int field_11803;

	public static int method_20293(class_1937 world, int x, int y, int z) {
		for (int level = 0; level < 4; level++) {
			int size = level + 1;
			for (int dx = -size; dx <= size; dx++) {
				for (int dz = -size; dz <= size; dz++) {
					if (!world.method_8320(new class_2338(x + dx, y - size, z + dz)).method_27852(class_2246.IRON_BLOCK)) return level;
				}
			}
		}
		return 4;
	}

	/** The beacon's tick. */
	public void tick(class_1937 world, class_2338 pos) { field_11803 = method_20293(world, pos.x(), pos.y(), pos.z()); }
}
