// Stand-in for the game's metadata section type.
package net.minecraft.server.packs.metadata;

public record MetadataSectionType<T>(String name) {
}
