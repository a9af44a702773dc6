// Stand-in for Forge's DistExecutor: runs the code when the loaded dist matches (not Forge code).
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (ModLoader.dist == dist)
			toRun.get().run();
	}
}
