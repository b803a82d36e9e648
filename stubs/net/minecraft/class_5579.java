// Stand-in for Minecraft (a host, not rebuilt): the entity manager of a server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5579<T extends class_5568> {

    private final List<T> entities = new ArrayList<>();

    public boolean method_31820(T entity, boolean existing) {
        return entities.add(entity);
    }

}
