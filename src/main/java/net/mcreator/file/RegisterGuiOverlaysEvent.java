/*
 * Registers, on the client mod bus, an overlay named "alpha_watermark" that draws above all other
 * overlays. Each frame it writes two fixed white text lines in the top-left corner, but only while
 * the client's f_91074_ is non-null.
 */
package net.mcreator.file;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterGuiOverlaysEvent {

    @SubscribeEvent
    public static void registerGuiOverlays(net.minecraftforge.client.event.RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("alpha_watermark", (gui, guiGraphics, partialTick, width, height) -> {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                Font font = mc.f_91062_;
                String line1 = "Minecraft 1.12.6 - minecraft-inside.ru";
                String line2 = "Insider version no longer support / Инсайдерская версия больше не поддерживается";

                // Строки рисуем отдельно белым цветом
                guiGraphics.m_280056_(font, line1, 2, 2, 0xFFFFFF, false);
                // The second line is drawn at y 12, 10 pixels below the first at y 2, and both
                // start at x 2.
                guiGraphics.m_280056_(font, line2, 2, 12, 0xFFFFFF, false);
            }
        });
    }
}
