// The mod adds no biome, so it has no surface rules of its own: rules pass through as they are.
package net.mcreator.file.init;

import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.core.Holder;

public class FileModBiomes {
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		return currentRuleSource;
	}

	public interface FileModNoiseGeneratorSettings {
		void setfileDimensionTypeReference(Holder<DimensionType> dimensionType);
	}
}
