// Stand-in for Minecraft (a host, not rebuilt): a player, who keeps the messages sent to it.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {

    /** Each message with "(action bar)" or "(chat)" after it. */
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, GameProfile gameProfile) {
        super(world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message + (overlay ? " (action bar)" : " (chat)"));
    }

}
