// Stand-in for Minecraft's LivingEntity, with Forge's capabilities
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;

public class LivingEntity {

    // Capability data by capability name
    public final CompoundTag capabilities = new CompoundTag();

    public Optional<Object> getCapability(Capability<?> cap) {
        return Optional.ofNullable(capabilities.get(cap.name()));
    }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.put("ForgeCaps", capabilities);
        return nbt;
    }
}
