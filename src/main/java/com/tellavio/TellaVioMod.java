/*
 * Mod entry point whose constructor registers one MobSpawnHandler on the Forge event bus, so its
 * join handler receives events.
 */
package com.tellavio;

import com.tellavio.events.MobSpawnHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(TellaVioMod.MODID)
public class TellaVioMod {

    public static final String MODID = "tellavio";

    public TellaVioMod() {
        MinecraftForge.EVENT_BUS.register(new MobSpawnHandler());
    }
}
