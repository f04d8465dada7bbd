// Stand-in for Forge's Capability: the name its data is saved under in ForgeCaps
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
