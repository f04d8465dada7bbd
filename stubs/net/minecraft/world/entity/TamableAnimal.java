// Stand-in for Minecraft's TamableAnimal
package net.minecraft.world.entity;

public class TamableAnimal extends LivingEntity {

    public boolean tame;

    // isTame
    public boolean m_21824_() {
        return tame;
    }
}
