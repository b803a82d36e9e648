/*
 * Adds an area point when a named banner is placed directly on a field_23261 block, and removes it
 * when that banner or its base is broken; breaking a field_10327 block removes a beacon icon
 * marker. Both hooks run at HEAD of their target methods, and points are keyed by world string,
 * banner name, the banner's method_10908().method_7787() value and x and z.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2573;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public class BlockMixin {

    // When a block is placed
    @Inject(method = "method_9567", at = @At("HEAD"))
    public void onPlace(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack, CallbackInfo ci) {

        var blockEntity = world.method_8321(pos);

        if (blockEntity instanceof class_2573 banner) {
            // Check the block below the banner
            var blockBelow = world.method_8320(pos.method_10074());
            // A banner on any other block adds no point, so only banners on a field_23261 base
            // mark an area.
            if (!blockBelow.method_27852(class_2246.field_23261)) {
                return;
            }

            var name = banner.method_5477().method_54160();
            // Check if the banner has a custom name
            if (name == null) {
                return;
            }

            Pl3xMarkersCore.api().addAreaPoint(world.method_27983().method_29177().toString(), name, banner.method_10908().method_7787(), pos.method_10263(), pos.method_10260());
        }
    }

    // When a block is broken
    @Inject(method = "method_9576", at = @At("HEAD"))
    public void onBreak(class_1937 world, class_2338 pos, class_2680 state, class_1657 player, CallbackInfoReturnable<class_2680> cir) {

        // This removal runs for every world type, unlike the banner check below, which needs a
        // class_3218.
        if (state.method_27852(class_2246.field_10327)) {
            Pl3xMarkersCore.api().removeBeaconIconMarker(world.method_27983().method_29177().toString(), pos.method_10263(), pos.method_10260());
        }

        if (world instanceof class_3218 serverWorld) {

            // Breaking a field_23261 base looks up the block entity at pos.method_10084() instead
            // of pos, so removing the base also removes the banner's point.
            var blockEntity = serverWorld.method_8321(state.method_27852(class_2246.field_23261) ? pos.method_10084() : pos);
            if (blockEntity instanceof class_2573 banner) {
                var name = banner.method_5477().method_54160();
                // Check if the banner has a custom name
                if (name == null) {
                    return;
                }

                // The x and z passed are those of the broken block, which is the base rather than
                // the banner when the base was broken.
                Pl3xMarkersCore.api().removeAreaPoint(serverWorld.method_27983().method_29177().toString(), name, banner.method_10908().method_7787(), pos.method_10263(), pos.method_10260());
            }
        }

    }

}
