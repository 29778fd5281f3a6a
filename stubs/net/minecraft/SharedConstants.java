// Stand-in for the game's version constants: a game whose client pack format is 64.
package net.minecraft;

import net.minecraft.server.packs.PackType;

public class SharedConstants {

    public static SharedConstants getCurrentVersion() {
        return new SharedConstants();
    }

    public int packVersion(PackType type) {
        return 64;
    }
}
