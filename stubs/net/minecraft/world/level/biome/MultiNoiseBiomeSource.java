// Stand-in for Minecraft's MultiNoiseBiomeSource (not Mojang code).
package net.minecraft.world.level.biome;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;

public class MultiNoiseBiomeSource extends BiomeSource {
	private final List<Holder<Biome>> biomes;

	public MultiNoiseBiomeSource(List<Holder<Biome>> biomes) {
		this.biomes = List.copyOf(biomes);
	}

	public Set<Holder<Biome>> m_207840_() { return new LinkedHashSet<>(biomes); }

	/**
	 * Picks by index, not by closest climate point as Minecraft does.
	 */
	public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
		return biomes.get(Math.floorMod(sampler.sample(x, y, z), biomes.size()));
	}
}
