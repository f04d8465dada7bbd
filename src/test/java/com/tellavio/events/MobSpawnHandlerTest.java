/*
 * Checks the Mine and Slash level a mob keeps after joining a fresh server level behind a level-10
 * player, once TellaVioMod has been constructed, by reading it back from the mob's saved
 * capability data.
 */
package com.tellavio.events;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.robertx22.mine_and_slash.capability.entity.EntityData;
import com.tellavio.TellaVioMod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;

public class MobSpawnHandlerTest {

    @BeforeClass
    public static void loadMod() {
        new TellaVioMod();
    }

    private static int levelAfterJoin(LivingEntity mob, int level) throws Exception {
        ServerLevel serverLevel = new ServerLevel();
        // The player must join first, because the level stub remembers a player only after posting
        // that player's join event.
        serverLevel.addFreshEntity(EntityData.attach(new Player(), 10));
        serverLevel.addFreshEntity(EntityData.attach(mob, level));
        return mob.serializeNBT().m_128469_("ForgeCaps").m_128469_("mmorpg:entity_data").m_128451_("level");
    }

    @Test
    public void raisesOnlyLowerMobsToNearestPlayer() throws Exception {
        // A mob at level 5 is raised to the player's 10, while a mob at 12 is already higher and
        // stays at 12.
        assertEquals(10, levelAfterJoin(new LivingEntity(), 5));
        assertEquals(12, levelAfterJoin(new LivingEntity(), 12));
    }

    @Test
    public void leavesTamedAnimalsAndHorsesAlone() throws Exception {
        TamableAnimal animal = new TamableAnimal();
        animal.tame = true;
        AbstractHorse horse = new AbstractHorse();
        horse.tamed = true;
        assertEquals(3, levelAfterJoin(animal, 3));
        assertEquals(3, levelAfterJoin(horse, 3));
    }
}
