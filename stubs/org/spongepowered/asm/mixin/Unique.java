// Stand-in for Mixin's Unique (not SpongePowered code).
package org.spongepowered.asm.mixin;

/**
 * This stub has no silent member, unlike Mixin's Unique.
 */
public @interface Unique {
}
