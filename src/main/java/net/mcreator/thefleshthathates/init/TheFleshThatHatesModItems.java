/*
 * Declares every item of the mod in one Forge DeferredRegister. Each static field queues a named
 * supplier on REGISTRY and keeps the RegistryObject that later resolves to the built item. Most
 * entries name a concrete item class directly. Spawn eggs wrap entity entries from
 * TheFleshThatHatesModEntities. Block items take their name from an entry in
 * TheFleshThatHatesModBlocks, either through the private block helper or through a custom
 * display-item class. No item is constructed when the class loads; each supplier runs only when
 * Forge fires the item registry event for REGISTRY.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.block.display.FleshBoilDisplayItem;
import net.mcreator.thefleshthathates.block.display.FleshBoilPhaseTwoDisplayItem;
import net.mcreator.thefleshthathates.block.display.FleshForgeDisplayItem;
import net.mcreator.thefleshthathates.block.display.FleshSpikesDisplayItem;
import net.mcreator.thefleshthathates.item.BrainItem;
import net.mcreator.thefleshthathates.item.BundleOfFleshItem;
import net.mcreator.thefleshthathates.item.ClayBombAmmoItem;
import net.mcreator.thefleshthathates.item.ClayBombItem;
import net.mcreator.thefleshthathates.item.DamnedFleshEyeItem;
import net.mcreator.thefleshthathates.item.FleshAxeItem;
import net.mcreator.thefleshthathates.item.FleshBootItem;
import net.mcreator.thefleshthathates.item.FleshChestItem;
import net.mcreator.thefleshthathates.item.FleshCompassItem;
import net.mcreator.thefleshthathates.item.FleshHeartItem;
import net.mcreator.thefleshthathates.item.FleshMaskItem;
import net.mcreator.thefleshthathates.item.FleshPantsItem;
import net.mcreator.thefleshthathates.item.FleshSwordItem;
import net.mcreator.thefleshthathates.item.FossaDiscItem;
import net.mcreator.thefleshthathates.item.HysterizerRevengeItem;
import net.mcreator.thefleshthathates.item.InfectedBoneItem;
import net.mcreator.thefleshthathates.item.IntestinesItem;
import net.mcreator.thefleshthathates.item.LiverItem;
import net.mcreator.thefleshthathates.item.LogoItem;
import net.mcreator.thefleshthathates.item.LungsItem;
import net.mcreator.thefleshthathates.item.MutantHandItem;
import net.mcreator.thefleshthathates.item.MutatedFleshItem;
import net.mcreator.thefleshthathates.item.NervousSystemItem;
import net.mcreator.thefleshthathates.item.PieceOfFleshCookedItem;
import net.mcreator.thefleshthathates.item.PieceOfFleshItem;
import net.mcreator.thefleshthathates.item.PusItem;
import net.mcreator.thefleshthathates.item.RibsItem;
import net.mcreator.thefleshthathates.item.RottenEyeItem;
import net.mcreator.thefleshthathates.item.RottenFleshItem;
import net.mcreator.thefleshthathates.item.RottenJawItem;
import net.mcreator.thefleshthathates.item.ScalpelItem;
import net.mcreator.thefleshthathates.item.SkeletalBootsItem;
import net.mcreator.thefleshthathates.item.SkeletalChestplateItem;
import net.mcreator.thefleshthathates.item.SkeletalHelmetItem;
import net.mcreator.thefleshthathates.item.SkeletalPantsItem;
import net.mcreator.thefleshthathates.item.SpinalCordItem;
import net.mcreator.thefleshthathates.item.SpineItem;
import net.mcreator.thefleshthathates.item.StomachItem;
import net.mcreator.thefleshthathates.item.TendonsItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All fields are static final and are initialised in textual order when the class first loads.
 * Merely referencing REGISTRY to attach it to the mod event bus therefore runs every register call
 * below first, so the full set of entries is queued before the register event can fire. The fields
 * hold handles, not items, so calling get() on any of them is only meaningful once the item
 * registry event has run.
 */
public class TheFleshThatHatesModItems {
	/**
	 * Every name registered below is placed under this namespace, so "logo" becomes
	 * the_flesh_that_hates:logo. Names must be unique within this register. This declaration has
	 * to stay above the first entry, because static initialisers run top to bottom and a REGISTRY
	 * declared further down would still be null when the next line calls block().
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_flesh_that_hates");
	/**
	 * First entry that goes through the block helper. It reads REGISTRY, which the preceding line
	 * has already set, and takes its item name from the FLESH_BLOCK block entry rather than from a
	 * literal.
	 */
	public static final RegistryObject<Item> FLESH_BLOCK = block(TheFleshThatHatesModBlocks.FLESH_BLOCK);
	/**
	 * Plain items pass a literal name and a supplier that calls the no-argument constructor. The
	 * constant's name and the string are kept in step by hand, and nothing here checks that they
	 * match.
	 */
	public static final RegistryObject<Item> LOGO = REGISTRY.register("logo", () -> new LogoItem());
	public static final RegistryObject<Item> FLESH_TREE = block(TheFleshThatHatesModBlocks.FLESH_TREE);
	/**
	 * The four armour pieces are separate registrations using nested classes (Helmet, Chestplate,
	 * Leggings, Boots) of four different item classes. The slot word appears twice in each name,
	 * as in flesh_mask_helmet, and that full string is what the game stores.
	 */
	public static final RegistryObject<Item> FLESH_MASK_HELMET = REGISTRY.register("flesh_mask_helmet", () -> new FleshMaskItem.Helmet());
	public static final RegistryObject<Item> FLESH_CHEST_CHESTPLATE = REGISTRY.register("flesh_chest_chestplate", () -> new FleshChestItem.Chestplate());
	public static final RegistryObject<Item> FLESH_PANTS_LEGGINGS = REGISTRY.register("flesh_pants_leggings", () -> new FleshPantsItem.Leggings());
	public static final RegistryObject<Item> FLESH_BOOT_BOOTS = REGISTRY.register("flesh_boot_boots", () -> new FleshBootItem.Boots());
	/**
	 * Same literal-name pattern as LOGO. The game identifies an item by this string, not by the
	 * Java class, so renaming the string changes the stored id.
	 */
	public static final RegistryObject<Item> FLESH_HEART = REGISTRY.register("flesh_heart", () -> new FleshHeartItem());
	public static final RegistryObject<Item> PIECE_OF_FLESH = REGISTRY.register("piece_of_flesh", () -> new PieceOfFleshItem());
	public static final RegistryObject<Item> MUTANT_HAND = REGISTRY.register("mutant_hand", () -> new MutantHandItem());
	public static final RegistryObject<Item> MUTATED_FLESH = REGISTRY.register("mutated_flesh", () -> new MutatedFleshItem());
	public static final RegistryObject<Item> BUNDLE_OF_FLESH = REGISTRY.register("bundle_of_flesh", () -> new BundleOfFleshItem());
	public static final RegistryObject<Item> DAMNED_FLESH_EYE = REGISTRY.register("damned_flesh_eye", () -> new DamnedFleshEyeItem());
	/**
	 * Spawn eggs pass the entity RegistryObject itself, not its get() result. ForgeSpawnEggItem
	 * accepts a supplier, so the entity type is looked up later rather than while this class
	 * initialises. Every egg in this file passes the same -1, -1 pair for the constructor's two
	 * colour arguments and a fresh, default Item.Properties.
	 */
	public static final RegistryObject<Item> FLESH_HUMAN_SPAWN_EGG = REGISTRY.register("flesh_human_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_HUMAN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_SHEEP_SPAWN_EGG = REGISTRY.register("flesh_sheep_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_SHEEP, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_DOG_SPAWN_EGG = REGISTRY.register("flesh_dog_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_DOG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_COW_SPAWN_EGG = REGISTRY.register("flesh_cow_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_COW, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_PIG_SPAWN_EGG = REGISTRY.register("flesh_pig_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_PIG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_PIECE_SPAWN_EGG = REGISTRY.register("flesh_piece_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_PIECE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_VILLAGER_SPAWN_EGG = REGISTRY.register("flesh_villager_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_VILLAGER, -1, -1, new Item.Properties()));
	/**
	 * The egg names here are single run-together words with no underscores, as they stand. Each
	 * one is followed by the _spawn_egg suffix and points at the entity constant with the matching
	 * upper-case name.
	 */
	public static final RegistryObject<Item> BRUTEPLAQUECREATUREONE_SPAWN_EGG = REGISTRY.register("bruteplaquecreatureone_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUECREATUREBASEONE_SPAWN_EGG = REGISTRY.register("plaquecreaturebaseone_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUECREATUREBASEONE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUECONTAMINATOR_SPAWN_EGG = REGISTRY.register("plaquecontaminator_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUECREATUREONE_SPAWN_EGG = REGISTRY.register("plaquecreatureone_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUECREATUREONE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUECREATURETWO_SPAWN_EGG = REGISTRY.register("plaquecreaturetwo_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUECREATURETWO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUETHREELEGCREATURE_SPAWN_EGG = REGISTRY.register("plaquethreelegcreature_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_COMMUNITY_SPAWN_EGG = REGISTRY.register("flesh_community_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_COMMUNITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUEINCUBATORONE_SPAWN_EGG = REGISTRY.register("plaqueincubatorone_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUEINCUBATORONE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PLAQUEINCUBATORSTART_SPAWN_EGG = REGISTRY.register("plaqueincubatorstart_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_VINDICATOR_SPAWN_EGG = REGISTRY.register("flesh_vindicator_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_VINDICATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_HUMAN_HEAD_SPAWN_EGG = REGISTRY.register("flesh_human_head_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_SUFFER_SPAWN_EGG = REGISTRY.register("flesh_suffer_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_SUFFER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_BOOMER_SPAWN_EGG = REGISTRY.register("flesh_boomer_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_BOOMER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_HUNTER_TWO_SPAWN_EGG = REGISTRY.register("flesh_hunter_two_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_HOWLER_SPAWN_EGG = REGISTRY.register("flesh_howler_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_HOWLER, -1, -1, new Item.Properties()));
	/**
	 * Block items are mixed in with other entries. Field order only decides the order in which
	 * register is called on REGISTRY; it has no link to the block registration order.
	 */
	public static final RegistryObject<Item> PURULENT = block(TheFleshThatHatesModBlocks.PURULENT);
	/**
	 * Second armour set, built with the same pattern as the flesh set: one nested class per slot,
	 * and the slot word repeated in each name.
	 */
	public static final RegistryObject<Item> SKELETAL_HELMET_HELMET = REGISTRY.register("skeletal_helmet_helmet", () -> new SkeletalHelmetItem.Helmet());
	public static final RegistryObject<Item> SKELETAL_CHESTPLATE_CHESTPLATE = REGISTRY.register("skeletal_chestplate_chestplate", () -> new SkeletalChestplateItem.Chestplate());
	public static final RegistryObject<Item> SKELETAL_PANTS_LEGGINGS = REGISTRY.register("skeletal_pants_leggings", () -> new SkeletalPantsItem.Leggings());
	public static final RegistryObject<Item> SKELETAL_BOOTS_BOOTS = REGISTRY.register("skeletal_boots_boots", () -> new SkeletalBootsItem.Boots());
	public static final RegistryObject<Item> FLESH_AXE = REGISTRY.register("flesh_axe", () -> new FleshAxeItem());
	public static final RegistryObject<Item> FLESH_SWORD = REGISTRY.register("flesh_sword", () -> new FleshSwordItem());
	public static final RegistryObject<Item> HYSTERIZER_REVENGE = REGISTRY.register("hysterizer_revenge", () -> new HysterizerRevengeItem());
	/**
	 * Same egg pattern as above. FLESH_SERVANT must exist as an entity entry, or this field fails
	 * to compile.
	 */
	public static final RegistryObject<Item> FLESH_SERVANT_SPAWN_EGG = REGISTRY.register("flesh_servant_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_SERVANT, -1, -1, new Item.Properties()));
	/**
	 * Run of plain block items. Each call hands the block entry to block(), which copies that
	 * entry's name and wraps the block in a default BlockItem.
	 */
	public static final RegistryObject<Item> FLESH_GRASS = block(TheFleshThatHatesModBlocks.FLESH_GRASS);
	public static final RegistryObject<Item> FLESH_FOLIAGE = block(TheFleshThatHatesModBlocks.FLESH_FOLIAGE);
	public static final RegistryObject<Item> FLESH_CANALS = block(TheFleshThatHatesModBlocks.FLESH_CANALS);
	public static final RegistryObject<Item> FLESH_TERNS = block(TheFleshThatHatesModBlocks.FLESH_TERNS);
	public static final RegistryObject<Item> FLESH_COUBLESTONE = block(TheFleshThatHatesModBlocks.FLESH_COUBLESTONE);
	public static final RegistryObject<Item> FLESH_BRICKS = block(TheFleshThatHatesModBlocks.FLESH_BRICKS);
	public static final RegistryObject<Item> FLESH_SAND = block(TheFleshThatHatesModBlocks.FLESH_SAND);
	public static final RegistryObject<Item> FLESH_PLANK = block(TheFleshThatHatesModBlocks.FLESH_PLANK);
	public static final RegistryObject<Item> FLESH_PILE = block(TheFleshThatHatesModBlocks.FLESH_PILE);
	/**
	 * More eggs in the shared pattern. The entity constant is the only argument that differs
	 * between them.
	 */
	public static final RegistryObject<Item> FLESH_JUSTICE_SPAWN_EGG = REGISTRY.register("flesh_justice_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_JUSTICE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_HUNTER_THREE_SPAWN_EGG = REGISTRY.register("flesh_hunter_three_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_HUNTER_THREE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_COCOON_SPAWN_EGG = REGISTRY.register("flesh_cocoon_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_COCOON, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> FLESH_SMALL_GRASS = block(TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS);
	public static final RegistryObject<Item> FLESH_SPIKE_GRASS = block(TheFleshThatHatesModBlocks.FLESH_SPIKE_GRASS);
	public static final RegistryObject<Item> FLESH_BLOCK_BONE = block(TheFleshThatHatesModBlocks.FLESH_BLOCK_BONE);
	/**
	 * TESTO and the two tumor entries follow the same helper path. The item name is whatever the
	 * block entry was registered under, so renaming the block also renames its item.
	 */
	public static final RegistryObject<Item> TESTO = block(TheFleshThatHatesModBlocks.TESTO);
	public static final RegistryObject<Item> TUMOR = block(TheFleshThatHatesModBlocks.TUMOR);
	public static final RegistryObject<Item> PURULENT_TUMOR = block(TheFleshThatHatesModBlocks.PURULENT_TUMOR);
	public static final RegistryObject<Item> FLESH_PILLAGER_SPAWN_EGG = REGISTRY.register("flesh_pillager_spawn_egg",
			() -> new ForgeSpawnEggItem(TheFleshThatHatesModEntities.FLESH_PILLAGER, -1, -1, new Item.Properties()));
	/**
	 * Does not use block(), because a custom display-item class is needed instead of a plain
	 * BlockItem. The name is still taken from the block entry's id through m_135815_, the same way
	 * the helper does it. FLESH_BOIL.get() sits inside the supplier, so it runs only during item
	 * registration, which Forge performs after block registration.
	 */
	public static final RegistryObject<Item> FLESH_BOIL = REGISTRY.register(TheFleshThatHatesModBlocks.FLESH_BOIL.getId().m_135815_(), () -> new FleshBoilDisplayItem(TheFleshThatHatesModBlocks.FLESH_BOIL.get(), new Item.Properties()));
	public static final RegistryObject<Item> FLESH_SPIKES = REGISTRY.register(TheFleshThatHatesModBlocks.FLESH_SPIKES.getId().m_135815_(), () -> new FleshSpikesDisplayItem(TheFleshThatHatesModBlocks.FLESH_SPIKES.get(), new Item.Properties()));
	/**
	 * Same display-item path as FLESH_BOIL, for the phase-two block. It also has its own item
	 * class.
	 */
	public static final RegistryObject<Item> FLESH_BOIL_PHASE_TWO = REGISTRY.register(TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.getId().m_135815_(),
			() -> new FleshBoilPhaseTwoDisplayItem(TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get(), new Item.Properties()));
	/**
	 * The ammo and the bomb are independent registrations. Nothing in this file links one to the
	 * other.
	 */
	public static final RegistryObject<Item> CLAY_BOMB_AMMO = REGISTRY.register("clay_bomb_ammo", () -> new ClayBombAmmoItem());
	public static final RegistryObject<Item> CLAY_BOMB = REGISTRY.register("clay_bomb", () -> new ClayBombItem());
	public static final RegistryObject<Item> SCALPEL = REGISTRY.register("scalpel", () -> new ScalpelItem());
	public static final RegistryObject<Item> FLESH_COMPASS = REGISTRY.register("flesh_compass", () -> new FleshCompassItem());
	/**
	 * The stored name is pus_bucket while the class is PusItem. The string, not the class name, is
	 * what identifies the item.
	 */
	public static final RegistryObject<Item> PUS_BUCKET = REGISTRY.register("pus_bucket", () -> new PusItem());
	/**
	 * The sapling item goes through the block helper like the other plain blocks. This means it is
	 * a default BlockItem with no extra properties.
	 */
	public static final RegistryObject<Item> FLESH_SAPLING = block(TheFleshThatHatesModBlocks.FLESH_SAPLING);
	public static final RegistryObject<Item> PIECE_OF_FLESH_COOKED = REGISTRY.register("piece_of_flesh_cooked", () -> new PieceOfFleshCookedItem());
	/**
	 * From here down, the anatomical and drop items use the simple literal-name pattern, each with
	 * its own class and a no-argument constructor.
	 */
	public static final RegistryObject<Item> FOSSA_DISC = REGISTRY.register("fossa_disc", () -> new FossaDiscItem());
	public static final RegistryObject<Item> INTESTINES = REGISTRY.register("intestines", () -> new IntestinesItem());
	public static final RegistryObject<Item> LUNGS = REGISTRY.register("lungs", () -> new LungsItem());
	public static final RegistryObject<Item> LIVER = REGISTRY.register("liver", () -> new LiverItem());
	public static final RegistryObject<Item> BRAIN = REGISTRY.register("brain", () -> new BrainItem());
	public static final RegistryObject<Item> RIBS = REGISTRY.register("ribs", () -> new RibsItem());
	public static final RegistryObject<Item> SPINE = REGISTRY.register("spine", () -> new SpineItem());
	public static final RegistryObject<Item> SPINAL_CORD = REGISTRY.register("spinal_cord", () -> new SpinalCordItem());
	public static final RegistryObject<Item> TENDONS = REGISTRY.register("tendons", () -> new TendonsItem());
	public static final RegistryObject<Item> INFECTED_BONE = REGISTRY.register("infected_bone", () -> new InfectedBoneItem());
	public static final RegistryObject<Item> STOMACH = REGISTRY.register("stomach", () -> new StomachItem());
	/**
	 * The registered name is rotten_flesh. Because it sits under this mod's namespace, it is a
	 * separate id from any item of the same name in another namespace.
	 */
	public static final RegistryObject<Item> ROTTEN_FLESH = REGISTRY.register("rotten_flesh", () -> new RottenFleshItem());
	public static final RegistryObject<Item> ROTTEN_EYE = REGISTRY.register("rotten_eye", () -> new RottenEyeItem());
	public static final RegistryObject<Item> ROTTEN_JAW = REGISTRY.register("rotten_jaw", () -> new RottenJawItem());
	public static final RegistryObject<Item> NERVOUS_SYSTEM = REGISTRY.register("nervous_system", () -> new NervousSystemItem());
	/**
	 * The last entry uses the display-item pattern again. Its name comes from the FLESH_FORGE
	 * block id, and FleshForgeDisplayItem receives the block and a fresh Item.Properties when the
	 * supplier runs.
	 */
	public static final RegistryObject<Item> FLESH_FORGE = REGISTRY.register(TheFleshThatHatesModBlocks.FLESH_FORGE.getId().m_135815_(),
			() -> new FleshForgeDisplayItem(TheFleshThatHatesModBlocks.FLESH_FORGE.get(), new Item.Properties()));

	/**
	 * Shared path for every plain block item. It reads the block entry's id, passes it through
	 * m_135815_, and uses the result as the item's name. It then registers a supplier that wraps
	 * the block in a BlockItem with default properties. For example, FLESH_SAND passes its block
	 * entry and gets back an item handle registered under the name derived from that entry. The
	 * method depends on REGISTRY already being initialised, which holds for every field declared
	 * below REGISTRY.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() is called inside the lambda and not before it. Resolving the block while
		// this class initialises would come before block registration has happened. Each supplier
		// call also builds a new Item.Properties, so no properties object is shared between items.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
