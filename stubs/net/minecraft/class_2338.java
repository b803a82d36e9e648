// Minecraft stand-in (a host, not rebuilt): a block position.
package net.minecraft;

/**
 * Each offset returns a new record, and method_49638 floors each axis, so (-0.5, 64.2, 3.9) gives
 * (-1, 64, 3).
 */
public record class_2338(int x, int y, int z) {
	public static class_2338 method_49638(class_243 p) { return new class_2338((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z())); }
	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 method_10074() { return method_10069(0, -1, 0); }
	public class_2338 method_10084() { return method_10069(0, 1, 0); }
	public class_2338 method_10095() { return method_10069(0, 0, -1); }
	public class_2338 method_10072() { return method_10069(0, 0, 1); }
	public class_2338 method_10078() { return method_10069(1, 0, 0); }
	public class_2338 method_10067() { return method_10069(-1, 0, 0); }
}
