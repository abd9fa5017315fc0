/*
 * Holds the mod's DeferredRegister of menu types under the the_flesh_that_hates namespace and its
 * one entry, flesh_forge, whose factory is IForgeMenuType.create over FleshForgeMenu::new.
 * TheFleshThatHatesModScreens reads FLESH_FORGE when it binds the screen.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.client.gui.FleshForgeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "the_flesh_that_hates");
	public static final RegistryObject<MenuType<FleshForgeMenu>> FLESH_FORGE = REGISTRY.register("flesh_forge", () -> IForgeMenuType.create(FleshForgeMenu::new));
}
