/*
 * Computes marker positions for portals: a nether portal center from a corner, axis and width, and
 * an end portal center found by checking neighbouring blocks for field_10027.
 */
package nl.calbevia.pl3xmarkers.fabric.helpers;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class PortalHelper {

	public static class_2338 getNetherPortalCenter(class_2338 lowerCorner, class_2350.class_2351 axis, int width) {
		if (lowerCorner == null) return null;
		// On field_11048 x moves by ceil(width / -2.0), so width 3 gives -1 and width 4 gives -2;
		// otherwise z moves by floor(width / 2.0), so width 3 gives 1.
		if (axis == class_2350.class_2351.field_11048) {
			return lowerCorner.method_10069((int) Math.ceil(width / -2.0), 0, 0);
		}
		return lowerCorner.method_10069(0, 0, (int) Math.floor(width / 2.0));
	}

	// Moves the position towards the middle of the end portal frame
	public static class_2338 getEndPortalCenter(class_1937 world, class_2338 pos) {
		// Each check reads one neighbour of the current pos and, if it is not field_10027, steps
		// one block the paired way.
		if (!world.method_8320(pos.method_10095()).method_27852(class_2246.field_10027)) {
			pos = pos.method_10072();
		}
		if (!world.method_8320(pos.method_10072()).method_27852(class_2246.field_10027)) {
			pos = pos.method_10095();
		}
		if (!world.method_8320(pos.method_10078()).method_27852(class_2246.field_10027)) {
			pos = pos.method_10067();
		}
		if (!world.method_8320(pos.method_10067()).method_27852(class_2246.field_10027)) {
			pos = pos.method_10078();
		}
		return pos;
	}
}
