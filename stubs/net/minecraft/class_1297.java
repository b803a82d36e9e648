// Minecraft stand-in (a host, not rebuilt): an entity with a world and a block position; its tick calls method_66282.
package net.minecraft;

public class class_1297 implements class_5568 {
	private final class_1937 world;
	private class_2338 pos = new class_2338(0, 64, 0);

	public class_1297(class_1937 world) { this.world = world; }
	public class_1937 method_73183() { return world; }
	public class_2338 method_24515() { return pos; }
	public int method_31477() { return pos.x(); }
	public int method_31479() { return pos.z(); }
	public void setPos(class_2338 pos) { this.pos = pos; }
	public void method_5773() { method_66282(); }
	protected void method_66282() { }
}
