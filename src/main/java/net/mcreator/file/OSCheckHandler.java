/*
 * On each player login, reads the operating system name of the JVM running this handler, not the
 * player's own machine, and unless it contains "win" hands a fixed text component to m_9942_ on
 * the player's f_8906_.
 */
package net.mcreator.file;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OSCheckHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Проверяем ОС
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        // Locale.ROOT keeps lower-casing independent of the default locale, so "Windows 11"
        // becomes "windows 11" and matches.
        if (!os.contains("win")) {
            // Если игрок зашёл на сервер — кикаем
            if (event.getEntity() instanceof ServerPlayer player) {
                player.f_8906_.m_9942_(
                        Component.m_237113_("Microsoft Windows is required for this mod, Linux/Mac OS support is not coming."));
            }
        }
    }
}
