// Stand-in for Mine and Slash's entity data capability
package com.robertx22.mine_and_slash.capability.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;

public class EntityData extends CompoundTag {

    /**
     * Built from a name here; Forge hands out capabilities through CapabilityManager with a token.
     */
    public static final Capability<EntityData> INSTANCE = new Capability<>("mmorpg:entity_data");

    private final Sync sync = new Sync();

    public static class Sync {
        private boolean dirty;

        public void setDirty() {
            dirty = true;
        }
    }

    public void setLevel(int level) {
        put("level", level);
    }

    // What Mine and Slash does for each entity
    public static <E extends LivingEntity> E attach(E entity, int level) {
        EntityData data = new EntityData();
        data.setLevel(level);
        entity.capabilities.put(INSTANCE.name(), data);
        return entity;
    }
}
