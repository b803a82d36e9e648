/*
 * Hooks the return of the static method_20293 on class_2580 to add or remove a beacon icon marker
 * when the returned level differs from the stored field_11803. Since the hook is static, it
 * fetches the block entity at x, y, z and reads that field through BeaconBlockEntityInterface,
 * which this mixin adds to class_2580.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2580;
import net.minecraft.class_2586;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.fabric.interfaces.BeaconBlockEntityInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2580.class)
public class BeaconBlockEntityMixin implements BeaconBlockEntityInterface {

	@Shadow int field_11803;

	@Inject(method = "method_20293", at = @At("RETURN"))
	private static void updateLevel(class_1937 world, int x, int y, int z, CallbackInfoReturnable<Integer> cir) {

		class_2338 blockPos = new class_2338(x, y, z);
		class_2586 blockEntity = world.method_8321(blockPos);

		if (blockEntity instanceof BeaconBlockEntityInterface beaconBlockEntityInterface) {
			// Unchanged levels do nothing; a positive new level adds the marker and zero or below
			// removes it, keyed by the world string with x and z only.
			if(cir.getReturnValue() != beaconBlockEntityInterface.helixMarkers$getLevel()) {
				if(cir.getReturnValue() > 0) {
					Pl3xMarkersCore.api().addBeaconIconMarker(world.method_27983().method_29177().toString(), blockPos.method_10263(), blockPos.method_10260());
				} else {
					Pl3xMarkersCore.api().removeBeaconIconMarker(world.method_27983().method_29177().toString(), blockPos.method_10263(), blockPos.method_10260());
				}
			}
		}
	}

	@Override
	public int helixMarkers$getLevel() {
		return this.field_11803;
	}

}
