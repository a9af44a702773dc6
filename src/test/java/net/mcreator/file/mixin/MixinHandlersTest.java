// Drives the two mixin handlers as their woven target methods would (no Mixin runtime here).
package net.mcreator.file.mixin;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.util.List;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.file.init.FileModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinHandlersTest {
	static Holder<Biome> biome(String name) {
		// A key in the biome registry; the handler tells biomes apart by this name.
		return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation(name)), new Biome());
	}

	final Holder<Biome> forest = biome("forest"), plains = biome("plains"), cherry = biome("cherry_grove"), deepDark = biome("deep_dark");
	/**
	 * The sampler returns x, so the order fixes the picks: 0 forest, 1 plains, 2 cherry grove, 3
	 * deep dark.
	 */
	final MultiNoiseBiomeSource source = new MultiNoiseBiomeSource(List.of(forest, plains, cherry, deepDark));

	// getNoiseBiome with onGetNoiseBiome injected at its RETURN; the sampler picks biome number x
	Holder<Biome> noiseBiome(ModernBiomeRemoverMixin mixin, int x) throws Exception {
		Climate.Sampler sampler = (bx, by, bz) -> bx;
		// The return value starts as the biome the source picked; the handler may replace it.
		CallbackInfoReturnable<Holder<Biome>> cir = new CallbackInfoReturnable<>(true, source.getNoiseBiome(x, 64, 0, sampler));
		Method handler = ModernBiomeRemoverMixin.class.getDeclaredMethod("onGetNoiseBiome", int.class, int.class, int.class, Climate.Sampler.class, CallbackInfoReturnable.class);
		// The handler is not public, so it is reached through reflection.
		handler.setAccessible(true);
		handler.invoke(mixin, x, 64, 0, sampler, cir);
		return cir.getReturnValue();
	}

	@Test
	void bannedBiomeBecomesTheFallback() throws Exception {
		// A fresh instance is used so that no fallback picked in another test carries over.
		ModernBiomeRemoverMixin mixin = new ModernBiomeRemoverMixin() {};
		assertSame(forest, noiseBiome(mixin, 0));
		// Both banned picks fall back to forest, the biome already seen.
		assertSame(forest, noiseBiome(mixin, 2));
		assertSame(forest, noiseBiome(mixin, 3));
	}

	@Test
	void surfaceRuleGoesThroughAdaptSurfaceRuleOnceReferenceSet() {
		SurfaceRules.RuleSource rule = new SurfaceRules.RuleSource() {};
		NoiseGeneratorSettings settings = new NoiseGeneratorSettings(rule);
		Operation<SurfaceRules.RuleSource> original = args -> settings.surfaceRule();
		NoiseGeneratorSettingsMixin woven = new NoiseGeneratorSettingsMixin();
		// Until a dimension reference is set, the original rule passes through unchanged.
		assertSame(rule, woven.surfaceRule(original));
		Holder<DimensionType> overworld = new Holder.Direct<>(new DimensionType());
		woven.setfileDimensionTypeReference(overworld);
		assertSame(FileModBiomes.adaptSurfaceRule(rule, overworld), woven.surfaceRule(original));
	}

	@Test
	void fallbackBranches() throws Exception {
		// plains seen after another biome replaces it as the fallback
		ModernBiomeRemoverMixin mixin = new ModernBiomeRemoverMixin() {};
		assertSame(forest, noiseBiome(mixin, 0));
		assertSame(plains, noiseBiome(mixin, 1));
		assertSame(plains, noiseBiome(mixin, 2));
		// a banned biome before any fallback: the plains lookup needs `this` to be the source, so unwoven it stays;
		// the next biome that is not banned becomes the fallback
		mixin = new ModernBiomeRemoverMixin() {};
		assertSame(deepDark, noiseBiome(mixin, 3));
		assertSame(forest, noiseBiome(mixin, 0));
		assertSame(forest, noiseBiome(mixin, 2));
	}
}
