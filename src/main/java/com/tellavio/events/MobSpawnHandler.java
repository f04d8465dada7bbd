/*
 * Raises the stored level of a living non-player entity joining a server level to the level of the
 * player found by m_45930_, only when both levels are positive and the entity's is lower.
 * onEntityJoin filters entities, reads both levels with getMasLevel from serialized NBT, then
 * writes through setMasLevel using a capability looked up by reflection. Both helpers swallow
 * every exception, and a failed read returns 0, which ends handling.
 */
package com.tellavio.events;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobSpawnHandler {

    /**
     * Highest priority lets the level change happen before lower-priority handlers of the same
     * join event run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof LivingEntity entity)) return;
        if (entity instanceof Player) return;
        if (entity instanceof TamableAnimal tamable && tamable.m_21824_()) return;
        if (entity instanceof AbstractHorse horse && horse.m_30614_()) return;

        // Owned Ice and Fire dragons are skipped; the mod may not be installed
        try {
            // If the class is absent or any reflective call throws, the catch swallows it and the
            // entity goes on to the level checks instead of being skipped.
            Class<?> dragonClass = Class.forName("com.github.alexthe666.iceandfire.entity.EntityDragonBase");
            if (dragonClass.isInstance(entity)) {
                Method getOwner = dragonClass.getMethod("getOwner");
                Object owner = getOwner.invoke(entity);
                if (owner != null) return;
            }
        } catch (Exception ignored) {
        }

        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        // The search distance is 128.0; a null result leaves the entity unchanged.
        Player nearest = serverLevel.m_45930_(entity, 128.0);
        if (nearest == null) return;

        int playerLevel = getMasLevel(nearest);
        // Zero also stands for missing or unreadable data, so this check covers both cases.
        if (playerLevel <= 0) return;

        int mobLevel = getMasLevel(entity);
        if (mobLevel <= 0) return;

        // Levels only rise: player 20 and mob 12 gives 20; a mob at 20 or 25 keeps its level.
        if (mobLevel >= playerLevel) return;

        setMasLevel(entity, playerLevel);
    }

    // Reads the Mine and Slash level from the entity's serialized capabilities, 0 if absent
    private int getMasLevel(LivingEntity entity) {
        try {
            // Missing keys are tested with m_128441_ before each read; any exception also yields
            // 0.
            CompoundTag nbt = entity.serializeNBT();
            CompoundTag caps = nbt.m_128469_("ForgeCaps");
            if (!caps.m_128441_("mmorpg:entity_data")) return 0;
            CompoundTag masData = caps.m_128469_("mmorpg:entity_data");
            if (!masData.m_128441_("level")) return 0;
            return masData.m_128451_("level");
        } catch (Exception ignored) {
            return 0;
        }
    }

    // Sets the level through the Mine and Slash capability via reflection and marks it for sync
    private void setMasLevel(LivingEntity entity, int level) {
        try {
            Class<?> entityDataClass = Class.forName("com.robertx22.mine_and_slash.capability.entity.EntityData");
            Field instanceField = entityDataClass.getField("INSTANCE");
            Capability<?> cap = (Capability<?>) instanceField.get(null);

            // If the entity lacks the capability, ifPresent does nothing and the level stays as it
            // was.
            entity.getCapability(cap).ifPresent(data -> {
                try {
                    Method setLevel = data.getClass().getMethod("setLevel", int.class);
                    setLevel.invoke(data, level);

                    // setDirty is called only after setLevel succeeds; if this step fails, the new
                    // level is still set.
                    Field syncField = data.getClass().getDeclaredField("sync");
                    syncField.setAccessible(true);
                    Object dirtySync = syncField.get(data);
                    Method setDirty = dirtySync.getClass().getMethod("setDirty");
                    setDirty.invoke(dirtySync);
                } catch (Exception ignored) {
                }
            });
        } catch (Exception ignored) {
        }
    }
}
