// Stand-in for Minecraft 1.21.8: a particle without options, by name.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions { }
