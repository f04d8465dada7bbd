// Stand-in for Minecraft's CompoundTag
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {

    // contains
    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    // getCompound
    public CompoundTag m_128469_(String key) {
        return (CompoundTag) getOrDefault(key, new CompoundTag());
    }

    // getInt
    public int m_128451_(String key) {
        // A non-int value throws here, whereas Minecraft gives 0.
        return (int) getOrDefault(key, 0);
    }
}
