// Stand-in for Minecraft 1.21.8: block tags with the blocks they hold.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    public static final TagKey<Block> FROGS_SPAWNABLE_ON = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("frogs_spawnable_on"));
    /**
     * Tag contents are fixed in code here; the game loads them from data packs.
     */
    public static final Map<TagKey<Block>, Set<Block>> CONTENTS = Map.of(
            FROGS_SPAWNABLE_ON, Set.of(Blocks.GRASS_BLOCK, Blocks.MUD, Blocks.MANGROVE_ROOTS, Blocks.MUDDY_MANGROVE_ROOTS));
}
