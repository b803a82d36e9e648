/*
 * Adds a marker-creating method to class_2424 and hooks the static method_30485 so that each value
 * it returns gets a marker. The hook runs at RETURN and reads the returned Optional. When a value
 * is present, it calls pl3xMarkers$createMarker on that value. That method derives a center from
 * the three shadowed fields, asks the core API to add a nether-portal icon marker at the center's
 * x and z under the world's identifier string, and passes the result to FeedbackHelper together
 * with the world and center.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import java.util.Optional;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2424;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.fabric.helpers.FeedbackHelper;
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

    @Shadow @Final private class_2350.class_2351 field_11317;
    @Shadow @Final private class_2338 field_11316;
    @Shadow @Final private int field_11311;

    @Override
    public void pl3xMarkers$createMarker(class_1937 world) {
        // Get the center of the portal for the marker
        var center = PortalHelper.getNetherPortalCenter(field_11316, field_11317, field_11311);
        // Only x and z are passed, so portals stacked at different heights over the same column
        // share one marker key.
        var result = Pl3xMarkersCore.api().addNetherPortalIconMarker(
            world.method_27983().method_29177().toString(),
            center.method_10263(), center.method_10260()
        );
        // Send feedback about the result
        FeedbackHelper.sendFeedback(result, world, center);
    }

    @Inject(method = "method_30485", at = @At("RETURN"))
    private static void onNewPortal(class_1936 world, class_2338 pos, class_2350.class_2351 firstCheckedAxis, CallbackInfoReturnable<Optional<class_2424>> cir) {
        cir.getReturnValue().ifPresent(netherPortal -> {
            if (netherPortal instanceof NetherPortalInterface np) {
                // The world arrives as class_1936 and is cast to class_1937; the cast throws if
                // the given object is not a class_1937.
                np.pl3xMarkers$createMarker((class_1937) world);
            }
        });
    }

}
