// Stand-in for Mixin's Mixin (not SpongePowered code).
package org.spongepowered.asm.mixin;

public @interface Mixin {
	/**
	 * value has no default here, so it must be given; in Mixin it defaults to empty.
	 */
	Class<?>[] value();
}
