/*
 * After method_60701 returns, runs a marker check on the block at field_51999 in the given world.
 * When a value is returned, it runs a second check at the world and position that value carries.
 * tryCreateMarker reads the block state once and tests it against three block constants. In the
 * nether-portal case it builds a class_2424 and calls its added createMarker method, which sends
 * its own feedback. The end-gateway and end-portal cases call the core API and keep the result,
 * which is sent to the entity when it is a class_3222.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2424;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.class_9787;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.core.objects.InteractionResult;
import nl.calbevia.pl3xmarkers.fabric.helpers.FeedbackHelper;
import nl.calbevia.pl3xmarkers.fabric.helpers.PortalHelper;
import nl.calbevia.pl3xmarkers.fabric.interfaces.NetherPortalInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9787.class)
public class PortalManagerMixin {

    @Shadow private class_2338 field_51999;

    /**
     * Checks two places: field_51999 in the given world, then the world and position taken from
     * the returned value, when there is one.
     */
    @Inject(method = "method_60701", at = @At("RETURN"))
    public void onTick(class_3218 world, class_1297 entity, CallbackInfoReturnable<class_5454> cir) {
        tryCreateMarker(world, field_51999, entity);
        // With no target (no destination world or exit) only the entry is checked.
        if (cir.getReturnValue() != null)
            tryCreateMarker(cir.getReturnValue().comp_2820(), class_2338.method_49638(cir.getReturnValue().comp_2821()), entity);
    }

    @Unique
    private void tryCreateMarker(class_1937 world, class_2338 pos, class_1297 entity) {
        var portalBlock = world.method_8320(pos);
        // Starts as skip so that a player still receives skip feedback when the block matches no
        // case. The same happens when it matches only the nether-portal case, whose real result is
        // reported inside createMarker.
        var result = InteractionResult.skip();

        // Nether portal marker
        if (portalBlock.method_27852(class_2246.field_10316)) {
            var portalAxis = portalBlock.method_11654(class_2741.field_12529);
            // The cast to NetherPortalInterface depends on NetherPortalMixin being applied to
            // class_2424.
            var portal = (NetherPortalInterface) class_2424.method_64314(world, pos, portalAxis);
            portal.pl3xMarkers$createMarker(world);
        }

        // End gateway marker
        if (portalBlock.method_27852(class_2246.field_10613)) {
            result = Pl3xMarkersCore.api().addEndGatewayIconMarker(
                world.method_27983().method_29177().toString(),
                pos.method_10263(), pos.method_10260()
            );
        }

        // End portal marker
        if (portalBlock.method_27852(class_2246.field_10027)) {
            // pos is replaced by the end-portal center, so the marker is keyed by the center's x
            // and z rather than by the touched block's.
            pos = PortalHelper.getEndPortalCenter(world, pos);
            result = Pl3xMarkersCore.api().addEndPortalIconMarker(
                world.method_27983().method_29177().toString(),
                pos.method_10263(), pos.method_10260()
            );
        }

        // Send feedback to the player
        if (entity instanceof class_3222 player)
            FeedbackHelper.sendFeedback(result, player);
    }

}
