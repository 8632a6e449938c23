// Stand-in for Minecraft 1.21.8: a block's behaviour properties (air, solid).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        boolean air;
        boolean solid = true;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            // Copies only the two flags; the game copies every behaviour property.
            Properties copy = new Properties();
            copy.air = block.properties.air;
            copy.solid = block.properties.solid;
            return copy;
        }

        public Properties noCollission() {
            solid = false;
            return this;
        }

        public Properties air() {
            air = true;
            return noCollission();
        }
    }
}
