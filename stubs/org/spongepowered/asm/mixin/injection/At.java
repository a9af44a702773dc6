// Stand-in for Mixin's At (not SpongePowered code).
package org.spongepowered.asm.mixin.injection;

public @interface At {
	/**
	 * Only value exists here; Mixin's At also has target, ordinal, shift and more.
	 */
	String value();
}
