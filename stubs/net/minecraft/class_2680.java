// Stand-in for Minecraft (a host, not rebuilt): a block state, its block and property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2680 {

    private final class_2248 block;
    private final Map<class_2741<?>, Object> properties;

    class_2680(class_2248 block, Map<class_2741<?>, Object> properties) {
        this.block = block;
        this.properties = properties;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26164(Set<class_2248> tag) {
        return tag.contains(block);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2741<T> property) {
        return (T) properties.get(property);
    }

    public <T> class_2680 method_11657(class_2741<T> property, T value) {
        var changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

}
