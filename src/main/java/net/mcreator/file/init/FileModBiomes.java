/*
 * Biome hooks that change nothing: adaptSurfaceRule returns its input rule source for any
 * dimension type, and the nested interface only declares a setter.
 */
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
