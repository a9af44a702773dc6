/*
 * After each screen renders, finds the first AbstractWidget in the screen's f_169369_ list whose
 * m_274382_() check passes. It then draws a red message 12 px right of and below the mouse. The
 * message is picked at random from CREEPY_TEXTS when the found widget changes and kept while it
 * stays the same, with the player name filling any %s.
 */
package net.valvovik.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", value = Dist.CLIENT)
public class CreepyHoverOverlay {

    private static final Random RANDOM = new Random();
    private static final String[] CREEPY_TEXTS = {
            "err.java.MobEntityId512.Line12",
            "how could you forget us",
            "java.forcecompile.jar",
            "we are not leaving",
            "this isnt personal %s",
            "support.mojang.api.timed.out=FIXUS"
    };

    /**
     * Both fields are static, so the chosen text persists across frames and screens until the
     * widget changes.
     */
    private static String currentText = "";
    private static AbstractWidget lastHoveredWidget = null;

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        Screen screen = event.getScreen();
        Minecraft mc = Minecraft.m_91087_();
        int mouseX = event.getMouseX();
        int mouseY = event.getMouseY();

        AbstractWidget currentlyHovered = null;
        for (Renderable renderable : screen.f_169369_) {
            if (renderable instanceof AbstractWidget widget && widget.m_274382_()) {
                currentlyHovered = widget;
                break;
            }
        }

        if (currentlyHovered != null) {
            // pick a new text only when the hovered widget changes
            if (lastHoveredWidget != currentlyHovered) {
                // Falls back to a fixed name when m_91094_() returns null.
                String playerName = mc.m_91094_() != null ? mc.m_91094_().m_92546_() : "Oyuncu";
                currentText = CREEPY_TEXTS[RANDOM.nextInt(CREEPY_TEXTS.length)];

                // Only an entry containing %s is formatted, and the other texts are drawn exactly
                // as written.
                if (currentText.contains("%s")) {
                    currentText = String.format(currentText, playerName);
                }
                lastHoveredWidget = currentlyHovered;
            }

            event.getGuiGraphics().m_280488_(mc.f_91062_, currentText, mouseX + 12, mouseY + 12, 0xFF0000);

        } else {
            // With no widget found, the reset means that returning to the same widget later picks
            // a fresh text.
            lastHoveredWidget = null;
        }
    }
}
