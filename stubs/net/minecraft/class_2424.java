// Minecraft stand-in (a host, not rebuilt): a nether portal's shape inside an obsidian frame, worked out from the
// world's blocks. The lower corner is the bottom inner block at the largest x (axis X) or the smallest z (axis Z).
package net.minecraft;

import java.util.*;

public class class_2424 {
	private final class_2350.class_2351 field_11317;
	private final class_2338 field_11316;
	private final int field_11311;
	private final int height;

	private class_2424(class_2350.class_2351 axis, class_2338 lowerCorner, int width, int height) {
		field_11317 = axis;
		field_11316 = lowerCorner;
		field_11311 = width;
		this.height = height;
	}

	/** A portal that fits the empty frame around pos, on the first axis that fits. */
	public static Optional<class_2424> method_30485(class_1936 world, class_2338 pos, class_2350.class_2351 firstCheckedAxis) {
		var other = firstCheckedAxis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048;
		return List.of(firstCheckedAxis, other).stream().map(axis -> method_64314(world, pos, axis))
			.filter(p -> p.field_11311 >= 2 && p.height >= 3 && p.positions().stream().allMatch(q -> world.method_8320(q).method_27852(class_2246.AIR)))
			.findFirst();
	}

	/** The portal on the given axis at pos. */
	public static class_2424 method_64314(class_1922 world, class_2338 pos, class_2350.class_2351 axis) {
		int dx = axis == class_2350.class_2351.field_11048 ? 1 : 0, dz = dx - 1;
		for (int i = 0; i < 21 && inside(world, pos.method_10074()); i++) pos = pos.method_10074();
		for (int i = 0; i < 21 && inside(world, pos.method_10069(dx, 0, dz)); i++) pos = pos.method_10069(dx, 0, dz);
		var corner = pos;
		int width = 0, height = 0;
		while (width <= 21 && inside(world, corner.method_10069(-dx * width, 0, -dz * width))
			&& is(world, corner.method_10069(-dx * width, -1, -dz * width), class_2246.OBSIDIAN)) width++;
		if (!is(world, corner.method_10069(dx, 0, dz), class_2246.OBSIDIAN) || !is(world, corner.method_10069(-dx * width, 0, -dz * width), class_2246.OBSIDIAN)) width = 0;
		rows:
		for (; height <= 21; height++) {
			for (int i = -1; i <= width; i++) {
				var p = corner.method_10069(-dx * i, height, -dz * i);
				if (i < 0 || i == width ? !is(world, p, class_2246.OBSIDIAN) : !inside(world, p)) break rows;
			}
		}
		for (int i = 0; i < width; i++) {
			if (!is(world, corner.method_10069(-dx * i, height, -dz * i), class_2246.OBSIDIAN)) height = 0;
		}
		return new class_2424(axis, corner, width, height);
	}

	private static boolean inside(class_1922 world, class_2338 pos) {
		return is(world, pos, class_2246.AIR) || is(world, pos, class_2246.field_10316);
	}

	private static boolean is(class_1922 world, class_2338 pos, class_2248 block) { return world.method_8320(pos).method_27852(block); }

	/** Host side: the portal's inner blocks. */
	public List<class_2338> positions() {
		int dx = field_11317 == class_2350.class_2351.field_11048 ? 1 : 0;
		var positions = new ArrayList<class_2338>();
		for (int i = 0; i < field_11311 * height; i++) positions.add(field_11316.method_10069(-dx * (i / height), i % height, (1 - dx) * (i / height)));
		return positions;
	}

	/** Host side: fills the frame with portal blocks, as fire lit in it does. */
	public void createPortal(class_1937 world) {
		var state = class_2246.field_10316.method_9564().method_11657(class_2741.field_12529, field_11317);
		positions().forEach(p -> world.method_30092(p, state, 18, 512));
	}
}
