// Stand-in for Minecraft's ServerLevel, without positions; main is the example
package net.minecraft.server.level;

import com.robertx22.mine_and_slash.capability.entity.EntityData;
import com.tellavio.TellaVioMod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {

    private Player player;

    @Override
    public boolean m_5776_() {
        return false;
    }

    public void addFreshEntity(LivingEntity entity) throws Exception {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        if (entity instanceof Player joined) player = joined;
    }

    // getNearestPlayer: with no positions, a joined player is near every mob
    public Player m_45930_(LivingEntity entity, double distance) {
        return player;
    }

    // Constructs the mod, then a player joins at the first level, a mob at each further one
    public static void main(String[] args) throws Exception {
        new TellaVioMod();
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < args.length; i++) {
            LivingEntity entity = EntityData.attach(i == 0 ? new Player() : new LivingEntity(), Integer.parseInt(args[i]));
            level.addFreshEntity(entity);
            System.out.println(entity.serializeNBT());
        }
    }
}
