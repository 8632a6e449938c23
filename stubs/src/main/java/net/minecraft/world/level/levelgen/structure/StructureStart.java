// Stand-in for Minecraft 1.21.8: a placed structure and its pieces.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import javax.annotation.Nullable;

/**
 * Keeps no chunk position or reference count, unlike Minecraft's StructureStart.
 */
public class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, List.of());
    private final Structure structure;
    private final List<StructurePiece> pieces;

    public StructureStart(@Nullable Structure structure, List<StructurePiece> pieces) {
        this.structure = structure;
        this.pieces = pieces;
    }

    @Nullable
    public Structure getStructure() { return structure; }
    public List<StructurePiece> getPieces() { return pieces; }
    public boolean isValid() { return !pieces.isEmpty(); }
}
