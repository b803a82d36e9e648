// Stand-in for Minecraft (a host, not rebuilt): a nether portal's shape inside an obsidian frame, worked out from
// the world's blocks. Its lower corner is the bottom inner block at the largest x (axis X) or the smallest z (axis Z).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_2424 {

    private static final int MAX_SIZE = 21;

    private final class_2350.class_2351 field_11317;
    private final class_2338 field_11316;
    private final int field_11311;
    private final int height;

    private class_2424(class_2350.class_2351 axis, class_2338 lowerCorner, int width, int height) {
        this.field_11317 = axis;
        this.field_11316 = lowerCorner;
        this.field_11311 = width;
        this.height = height;
    }

    /** A portal that fits the empty frame around pos, on the first axis that fits. */
    public static Optional<class_2424> method_30485(class_1936 world, class_2338 pos, class_2350.class_2351 firstCheckedAxis) {
        var other = firstCheckedAxis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048;
        for (var axis : List.of(firstCheckedAxis, other)) {
            var portal = method_64314(world, pos, axis);
            if (portal.isValid() && portal.positions().stream().allMatch(p -> world.method_8320(p).method_27852(class_2246.AIR))) {
                return Optional.of(portal);
            }
        }
        return Optional.empty();
    }

    /** The portal shape on the given axis at pos. */
    public static class_2424 method_64314(class_1922 world, class_2338 pos, class_2350.class_2351 axis) {
        int dx = axis == class_2350.class_2351.field_11048 ? 1 : 0;
        int dz = dx - 1;
        for (int i = 0; i < MAX_SIZE && inside(world, pos.method_10074()); i++) pos = pos.method_10074();
        for (int i = 0; i < MAX_SIZE && inside(world, pos.method_10069(dx, 0, dz)); i++) pos = pos.method_10069(dx, 0, dz);
        var corner = pos;
        int width = 0;
        while (width <= MAX_SIZE && inside(world, corner.method_10069(-dx * width, 0, -dz * width))
            && obsidian(world, corner.method_10069(-dx * width, -1, -dz * width))) width++;
        if (!obsidian(world, corner.method_10069(dx, 0, dz)) || !obsidian(world, corner.method_10069(-dx * width, 0, -dz * width))) width = 0;
        int height = 0;
        rows:
        while (height <= MAX_SIZE) {
            for (int i = -1; i <= width; i++) {
                var p = corner.method_10069(-dx * i, height, -dz * i);
                if (i < 0 || i == width ? !obsidian(world, p) : !inside(world, p)) break rows;
            }
            height++;
        }
        for (int i = 0; i < width; i++) {
            if (!obsidian(world, corner.method_10069(-dx * i, height, -dz * i))) height = 0;
        }
        return new class_2424(axis, corner, width, height);
    }

    private static boolean inside(class_1922 world, class_2338 pos) {
        var state = world.method_8320(pos);
        return state.method_27852(class_2246.AIR) || state.method_27852(class_2246.field_10316);
    }

    private static boolean obsidian(class_1922 world, class_2338 pos) {
        return world.method_8320(pos).method_27852(class_2246.OBSIDIAN);
    }

    private boolean isValid() {
        return field_11311 >= 2 && field_11311 <= MAX_SIZE && height >= 3 && height <= MAX_SIZE;
    }

    /** Host side: the portal's inner blocks. */
    public List<class_2338> positions() {
        int dx = field_11317 == class_2350.class_2351.field_11048 ? 1 : 0;
        var positions = new ArrayList<class_2338>();
        for (int i = 0; i < field_11311; i++) {
            for (int h = 0; h < height; h++) positions.add(field_11316.method_10069(-dx * i, h, (1 - dx) * i));
        }
        return positions;
    }

    /** Host side: fills the frame with portal blocks. */
    public void createPortal(class_1937 world) {
        var state = class_2246.field_10316.method_9564().method_11657(class_2741.field_12529, field_11317);
        positions().forEach(p -> world.method_30092(p, state, 18, 512));
    }

}
