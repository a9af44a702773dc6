// Stand-in for Mixin's Inject (not SpongePowered code).
package org.spongepowered.asm.mixin.injection;

/**
 * Mixin's Inject also has locals, remap and require members, which this stub lacks.
 */
public @interface Inject {
	String[] method();
	At[] at();
	boolean cancellable() default false;
}
