/*
 * Gives class_2424 a marker method and hooks the return of getNewPortal so each portal it returns
 * adds a nether portal icon marker. The marker goes at the center PortalHelper computes from the
 * shadowed corner field_11316, axis field_11317 and width field_11311, keyed by the world string
 * and the center's x and z.
 */
package nl.calbevia.pl3xmarkers.mixin;

import java.util.Optional;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2424;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.fabric.helpers.PortalHelper;
import nl.calbevia.pl3xmarkers.fabric.interfaces.NetherPortalInterface;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2424.class)
public class NetherPortalMixin implements NetherPortalInterface {

	@Final
	@Shadow
	private class_2350.class_2351 field_11317;

	@Final
	@Shadow
	private class_2338 field_11316;

	@Shadow
	@Final
	private int field_11311;

	@Override
	public void pl3xMarkers$createMarker(class_1937 world) {
		class_2338 center = PortalHelper.getNetherPortalCenter(this.field_11316, this.field_11317, this.field_11311);
		Pl3xMarkersCore.api().addNetherPortalIconMarker(world.method_27983().method_29177().toString(), center.method_10263(), center.method_10260());
	}

	@Inject(method = "getNewPortal", at = @At("RETURN"))
	private static void onNewPortal(class_1936 world, class_2338 pos, class_2350.class_2351 firstCheckedAxis, CallbackInfoReturnable<Optional<class_2424>> cir) {
		// Nothing is added when the Optional is empty; the cast expects the passed class_1936 to
		// be a class_1937.
		cir.getReturnValue().ifPresent(netherPortal -> {
			if (netherPortal instanceof NetherPortalInterface np) {
				np.pl3xMarkers$createMarker((class_1937) world);
			}
		});
	}

}
