// Stand-in for Minecraft's AbstractHorse
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;

public class AbstractHorse extends LivingEntity {

    public boolean tamed;

    // isTamed
    public boolean m_30614_() {
        // A plain field here; Minecraft reads a synced entity flag.
        return tamed;
    }
}
