// Plain stand-in for Minecraft's MenuScreens, written from the mod's calls: the screen of each menu type,
// opened when the server opens such a menu for the client's player.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        /** create */
        U m_96214_(T menu, Inventory inventory, Component title);
    }

    /** register */
    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    /** The client's half of opening a menu (Forge's open message): the client's copy of the menu from the
     *  extra data, its screen made and shown; nothing opens for a type without a screen. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void open(MenuType<T> type, Minecraft minecraft, int id, Component title, FriendlyByteBuf extra) {
        ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
        if (constructor == null)
            return;
        Inventory inventory = minecraft.f_91074_.m_150109_();
        T menu = type.create(id, inventory, extra);
        minecraft.f_91074_.f_36096_ = menu;
        minecraft.m_91152_(constructor.m_96214_(menu, inventory, title));
    }
}
