/*
 * Before method_30092 on class_1937 applies a block change, compares the block currently at pos
 * with the incoming state and removes markers whose block is going away. A nether-portal block
 * replaced by any other block removes the nether-portal icon marker keyed by that x and z. A block
 * tagged class_3481.field_15472 losing that tag removes the sign marker at the same x and z. Each
 * removal result is reported through FeedbackHelper with the world and position.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.fabric.helpers.FeedbackHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public class ServerWorldMixin {

    @Unique private final class_1937 world = (class_1937) (Object) this;

    @Inject(
        method = "method_30092(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;II)Z",
        at = @At("HEAD")
    )
    public void onBlockChanged(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth, CallbackInfoReturnable<Boolean> cir) {
        // Read at HEAD, so this is still the old state before the change is written.
        var currentBlockState = world.method_8320(pos);

        // Nether portal
        if (currentBlockState.method_27852(class_2246.field_10316) && !state.method_27852(class_2246.field_10316)) {
            var result = Pl3xMarkersCore.api().removeNetherPortalIconMarker(
                world.method_27983().method_29177().toString(),
                pos.method_10263(), pos.method_10260()
            );
            FeedbackHelper.sendFeedback(result, world, pos);
        }

        // Sign
        if (currentBlockState.method_26164(class_3481.field_15472) && !state.method_26164(class_3481.field_15472)) {
            var result = Pl3xMarkersCore.api().removeSignMarker(
                world.method_27983().method_29177().toString(),
                pos.method_10263(), pos.method_10260()
            );
            FeedbackHelper.sendFeedback(result, world, pos);
        }
    }

}
