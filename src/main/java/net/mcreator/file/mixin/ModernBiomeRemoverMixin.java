package net.mcreator.file.mixin;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts every biome lookup of MultiNoiseBiomeSource and remaps banned
 * biomes to a cached fallback biome (plains if available).
 */
@Mixin(MultiNoiseBiomeSource.class)
public abstract class ModernBiomeRemoverMixin {

    // Biomes that get replaced by the fallback
    private static final Set<String> BANNED_BIOMES = Set.of(
            // Overworld modern biomes
            "cherry_grove", "deep_dark", "mangrove_swamp", "bamboo_jungle",
            "meadow", "grove", "snowy_slopes", "jagged_peaks",
            "frozen_peaks", "stony_peaks", "lush_caves", "dripstone_caves",
            // Nether biomes
            "basalt_deltas", "crimson_forest", "warped_forest", "soul_sand_valley"
    );

    // Cached fallback biome — plains, or the first non-banned biome seen
    private volatile Holder<Biome> fallbackBiome = null;
    private volatile boolean fallbackInitialized = false;

    @Inject(
        method = "getNoiseBiome",
        at = @At("RETURN"),
        cancellable = true
    )
    private void onGetNoiseBiome(int x, int y, int z, Climate.Sampler sampler,
                                  CallbackInfoReturnable<Holder<Biome>> cir) {
        // This runs after the normal lookup, so only its result is replaced.
        Holder<Biome> currentBiome = cir.getReturnValue();

        // Already the fallback, nothing to remap
        if (currentBiome == fallbackBiome) return;

        if (currentBiome != null && currentBiome.m_203543_().isPresent()) {
            String biomePath = currentBiome.m_203543_().get().m_135782_().m_135815_();

            if (BANNED_BIOMES.contains(biomePath)) {
                // Lazy-init fallback
                if (!fallbackInitialized) {
                    // If this throws, whatever fallback is already cached stays in use, and the
                    // scan is still marked done.
                    try {
                        // Prefer plains among this source's biomes as fallback
                        BiomeSource self = (BiomeSource) (Object) this;
                        // The cast holds because this mixin is applied to MultiNoiseBiomeSource,
                        // which extends BiomeSource.
                        Set<Holder<Biome>> allBiomes = self.m_207840_();
                        for (Holder<Biome> b : allBiomes) {
                            if (b.m_203543_().isPresent() &&
                                b.m_203543_().get().m_135782_().m_135815_().equals("plains")) {
                                fallbackBiome = b;
                                break;
                            }
                        }
                        // Skipped when a non-banned biome was already cached from an earlier
                        // lookup.
                        if (fallbackBiome == null) {
                            // fallback to first valid non-banned biome
                            for (Holder<Biome> b : allBiomes) {
                                if (b.m_203543_().isPresent() &&
                                    !BANNED_BIOMES.contains(b.m_203543_().get().m_135782_().m_135815_())) {
                                    fallbackBiome = b;
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignored) {}
                    fallbackInitialized = true;
                }

                // With no fallback found, the banned biome is returned unchanged.
                if (fallbackBiome != null) {
                    cir.setReturnValue(fallbackBiome);
                }
            } else {
                // Cache the first non-banned biome, or plains, as fallback; only plains ends the search among the source's biomes
                if (fallbackBiome == null || biomePath.equals("plains")) {
                    fallbackBiome = currentBiome;
                    // For example, a forest lookup caches forest. The next banned lookup scans and
                    // switches to plains if present. A plains lookup caches plains for good.
                    fallbackInitialized = biomePath.equals("plains");
                }
            }
        }
    }
}
