// Stand-in for Mixin's CallbackInfoReturnable (not SpongePowered code).
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
	private final boolean cancellable;
	private R returnValue;

	public CallbackInfoReturnable(boolean cancellable, R returnValue) {
		this.cancellable = cancellable;
		this.returnValue = returnValue;
	}

	public R getReturnValue() { return returnValue; }

	/**
	 * Mixin also cancels here, and throws CancellationException instead.
	 */
	public void setReturnValue(R value) {
		if (!cancellable)
			throw new IllegalStateException("setReturnValue on a non-cancellable callback");
		returnValue = value;
	}
}
