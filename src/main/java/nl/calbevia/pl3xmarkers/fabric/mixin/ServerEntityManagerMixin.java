/*
 * At the start of method_31820, before the entity is added, checks whether it is a class_1538. If
 * so, it asks the core API to show a lightning icon marker at the entity's x and z under its
 * world's identifier string. Every other entity passes through untouched, and the injection never
 * cancels the call, so the add continues either way.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import net.minecraft.class_1538;
import net.minecraft.class_5568;
import net.minecraft.class_5579;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5579.class)
public class ServerEntityManagerMixin<T extends class_5568> {

    @Inject(
        method = "method_31820(Lnet/minecraft/class_5568;Z)Z",
        at = @At("HEAD")
    )
    public void onEntityAdd(T entity, boolean existing, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1538 lightningEntity) {
            Pl3xMarkersCore.api().showLightningIconMarker(
                lightningEntity.method_73183().method_27983().method_29177().toString(),
                lightningEntity.method_31477(), lightningEntity.method_31479()
            );
        }
    }

}
