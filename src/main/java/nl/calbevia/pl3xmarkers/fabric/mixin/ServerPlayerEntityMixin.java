/*
 * Tracks which area boundary a class_3222 is in and sends a message through method_7353 when that
 * changes. Each call to method_66282 first runs the superclass logic. When area-enter feedback is
 * enabled, it compares the player's block x and z with the cached boundary and queries the core
 * API only when the player is outside it. A found boundary is cached and announced with "[+]" and
 * the area's name in the area's color. Finding none while one is cached announces "[-]" for the
 * cached area and clears it.
 */
package nl.calbevia.pl3xmarkers.fabric.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import nl.calbevia.pl3xmarkers.core.MarkersConfig;
import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.core.objects.Boundary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {

    /**
     * Boundary the player was last found inside; null means none, which forces a lookup on every
     * call.
     */
    @Unique private Boundary boundary = null;

    @Shadow
    public abstract class_3218 method_51469();

    public ServerPlayerEntityMixin(class_1937 world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    @Override
    protected void method_66282() {
        super.method_66282();
        if (!MarkersConfig.FEEDBACK_AREA_ENTER_ENABLED) return;
        var pos = this.method_24515();
        var world = this.method_51469().method_27983().method_29177().toString();
        // Skips the area lookup while the player stays inside the cached boundary in its world. The
        // query runs only after leaving it, or when nothing is cached.
        if (boundary != null && boundary.areaMarker().getWorld().equals(world) && boundary.contains(pos.method_10263(), pos.method_10260())) return;

        Pl3xMarkersCore.api()
            .getAreaBoundary(world, pos.method_10263(), pos.method_10260())
            .ifPresentOrElse(boundary -> {
                this.boundary = boundary;
                method_7353(class_2561.method_43470("[+] " + boundary.areaMarker().getName()).method_54663(boundary.areaMarker().getColor()), true);
            }, () -> {
                // The fallback lambda reads the field, so a leave message is sent only if an area
                // was cached; walking outside all areas with nothing cached stays silent.
                if (boundary == null) return;
                method_7353(class_2561.method_43470("[-] " + boundary.areaMarker().getName()).method_54663(boundary.areaMarker().getColor()), true);
                this.boundary = null;
            });
    }

    @Shadow
    public class_1937 method_73183() {
        return method_51469();
    }

}
