// Stand-in for the game's class that the mixin targets.
package net.minecraft.server.packs;

public class AbstractPackResources {
}
