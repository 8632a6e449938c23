// Stand-in for Minecraft 1.21.8: what a particle is.
package net.minecraft.core.particles;

public interface ParticleOptions { }
