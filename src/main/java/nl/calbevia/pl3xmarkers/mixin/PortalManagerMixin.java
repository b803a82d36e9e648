/*
 * After each createTeleportTarget call on class_9787, tries to add markers at both ends of a
 * teleport: field_51999 in the source world and, when a target is returned, its position in its
 * own world. tryCreateMarker chooses by the block at that spot: a nether portal, an end gateway or
 * an end portal marker.
 */
package nl.calbevia.pl3xmarkers.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2424;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_5454;
import net.minecraft.class_9787;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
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

    @Inject(method = "createTeleportTarget", at = @At("RETURN"))
    public void onTick(class_3218 world, class_1297 entity, CallbackInfoReturnable<class_5454> cir) {
        tryCreateMarker(world, field_51999);
        if (cir.getReturnValue() == null) return;
        // A null target marks only the source end; comp_2821 is turned into a class_2338 by
        // method_49638 before the block is read.
        tryCreateMarker(cir.getReturnValue().comp_2820(), class_2338.method_49638(cir.getReturnValue().comp_2821()));
    }

    @Unique
    private void tryCreateMarker(class_1937 world, class_2338 pos) {
        class_2680 portalBlock = world.method_8320(pos);
        if (portalBlock.method_27852(class_2246.field_10316)) {
            class_2350.class_2351 axis = portalBlock.method_11654(class_2741.field_12529);
            // The axis comes from the block's field_12529 value so method_64314 can rebuild the
            // portal with its corner and width; the cast relies on NetherPortalMixin adding
            // NetherPortalInterface to class_2424.
            NetherPortalInterface portal = (NetherPortalInterface) class_2424.method_64314(world, pos, axis);
            portal.pl3xMarkers$createMarker(world);
        }
        if (portalBlock.method_27852(class_2246.field_10613)) {
            // End gateways are marked at the exact position, while end portals first go through
            // getEndPortalCenter.
            Pl3xMarkersCore.api().addEndGatewayIconMarker(world.method_27983().method_29177().toString(), pos.method_10263(), pos.method_10260());
        }
        if (portalBlock.method_27852(class_2246.field_10027)) {
            class_2338 center = PortalHelper.getEndPortalCenter(world, pos);
            Pl3xMarkersCore.api().addEndPortalIconMarker(world.method_27983().method_29177().toString(), center.method_10263(), center.method_10260());
        }
    }

}
