/*
 * Mixes into NoiseGeneratorSettings so each surfaceRule call returns the original rule, passed
 * through FileModBiomes.adaptSurfaceRule once a dimension type holder has been stored via
 * setfileDimensionTypeReference.
 */
package net.mcreator.file.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.file.init.FileModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements FileModBiomes.FileModNoiseGeneratorSettings {
    /**
     * Null until the setter runs; while it is null, surfaceRule returns the original rule
     * unchanged.
     */
    @Unique
    private Holder<DimensionType> file_dimensionTypeReference;

    @WrapMethod(method = "surfaceRule")
    public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
        SurfaceRules.RuleSource retval = original.call();
        if (this.file_dimensionTypeReference != null)
            retval = FileModBiomes.adaptSurfaceRule(retval, this.file_dimensionTypeReference);
        return retval;
    }

    /**
     * A later call replaces the stored holder, which changes every later surfaceRule result.
     */
    @Override
    public void setfileDimensionTypeReference(Holder<DimensionType> dimensionType) {
        this.file_dimensionTypeReference = dimensionType;
    }
}
