/*
 * Client-side rendering checks for the mod. Each test places entities, blocks or equipment in the
 * level, runs one client frame through frame(), and searches the returned draw records for the
 * entry tied to its object by identity. Geo-rendered things appear as GeoRenderer.Drawn records
 * that carry the model, texture, render type and the animation each controller plays. Other things
 * show up as drawn items, drawn text or drawn armour. drawnOf and spawn are the shared helpers,
 * and each test removes or resets what it added afterwards.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.Tesselator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.client.model.Modelflesh_boot;
import net.mcreator.thefleshthathates.client.model.Modelflesh_chest;
import net.mcreator.thefleshthathates.client.model.Modelflesh_mask;
import net.mcreator.thefleshthathates.client.model.Modelflesh_pants;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.mcreator.thefleshthathates.entity.test.ImageHolderEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Issue 7, the client side: entities, block entities, display items and armour drawn with the mod's renderers and models. */
class ClientRenderTest extends ClientTestBase {
    /** Runs one client frame and returns what it drew. */
    static List<Object> frame() {
        Main.clientFrame();
        // Nothing is cached between calls, so a caller must run another frame after changing an
        // entity to see that change drawn.
        return Tesselator.m_85913_().m_85915_().getDrawn();
    }

    /**
     * Matches by identity (==), not equals, so two entities of the same type never stand in for
     * one another. If no record has this animatable, the test fails with an AssertionError naming
     * it. A new frame is rendered on every call.
     */
    static GeoRenderer.Drawn drawnOf(Object animatable) {
        return frame().stream().filter(d -> d instanceof GeoRenderer.Drawn g && g.animatable() == animatable).map(GeoRenderer.Drawn.class::cast)
                .findFirst().orElseThrow(() -> new AssertionError(animatable + " was not drawn"));
    }

    /**
     * Creates the entity in the level beside the player: dx is added to the first coordinate and 3
     * to the third, so entities spawned with different dx stand apart. The typed return lets
     * callers reach entity-specific methods without casting.
     */
    static <T extends Entity> T spawn(EntityType<T> type, double dx) {
        T entity = type.m_20615_(level());
        entity.m_6034_(example.player.m_20185_() + dx, example.player.m_20186_(), example.player.m_20189_() + 3);
        level().m_7967_(entity);
        return entity;
    }

    @Test
    void everyModEntityIsDrawnThroughItsRenderer() {
        List<Entity> spawned = new ArrayList<>();
        // Every registered entity type is spawned with dx = spawned.size() - 15, so the first
        // lands at -15, the sixteenth at 0 and the twenty-eighth at 12, one block apart.
        for (RegistryObject<EntityType<?>> type : TheFleshThatHatesModEntities.REGISTRY.getEntries())
            spawned.add(spawn(type.get(), spawned.size() - 15));
        // One frame serves all the checks below, so every spawned entity must be drawn in the same
        // pass.
        List<Object> drawn = frame();
        int geo = 0;
        for (Entity entity : spawned) {
            // Geo entities must use a model under geo/, a texture under textures/entities/, and
            // the render type derived from that very texture.
            if (entity instanceof GeoAnimatable) {
                GeoRenderer.Drawn d = drawn.stream().filter(x -> x instanceof GeoRenderer.Drawn g && g.animatable() == entity).map(GeoRenderer.Drawn.class::cast)
                        .findFirst().orElseThrow(() -> new AssertionError(entity.m_6095_() + " was not drawn"));
                assertTrue(d.model().m_135815_().startsWith("geo/") && d.texture().m_135815_().startsWith("textures/entities/"), d.toString());
                assertEquals(RenderType.m_110473_(d.texture()), d.renderType());
                geo++;
            } else if (entity instanceof ItemSupplier projectile) {
                // A projectile that supplies an item counts as drawn when the item renderer draws
                // the same item in the GROUND display context.
                assertTrue(drawn.stream().anyMatch(x -> x instanceof ItemRenderer.DrawnItem i && i.stack().m_41720_() == projectile.m_7846_().m_41720_()
                        && i.context() == ItemDisplayContext.GROUND), entity.m_6095_() + " was not drawn");
            } else {
                // Anything that is neither geo nor item-supplying is cast to ImageHolderEntity, so
                // any other kind of entity would end the test with a ClassCastException. The
                // holder counts as drawn when its counter text, current/max such as 0/1, appears.
                ImageHolderEntity holder = (ImageHolderEntity) entity;
                String counter = holder.getCurrentScaleValue() + "/" + holder.getCurrentMaxScaleValue();
                assertTrue(drawn.stream().anyMatch(x -> x instanceof Font.DrawnText t && t.text().equals(counter)), "image holder counter not drawn");
            }
        }
        // 27 geo entities are expected, the same number FleshMobsTest expects in
        // FleshMobs.ENTITY_TYPES.
        assertEquals(27, geo);
        // Removes the spawned entities so frames in later tests do not draw them.
        spawned.forEach(Entity::m_146870_);
    }

    @Test
    void imageHolderOnTheLastItemIsStillDrawnWhenTheListIsSwitchedToAShorterOne() {
        ImageHolderEntity holder = spawn(TheFleshThatHatesModEntities.IMAGE_HOLDER.get(), 0);
        // The index is set by editing a tag taken from the holder and loading it back into the
        // holder, leaving the rest of that tag as it was.
        CompoundTag saved = holder.m_20240_(new CompoundTag());
        saved.m_128405_("TextureIndex", 3); // brain, the last of the four ITEMS
        holder.m_20258_(saved);
        // The array choice is set through a static method, so it holds for every holder. The
        // finally block restores ITEMS so other tests see that list again even when an assertion
        // fails.
        ImageHolderEntity.setArrayChoice(ImageHolderEntity.TextureArray.OTHER_ITEMS);
        try {
            // Index 3 has no match in the shorter list, yet the frame must still draw the counter,
            // here 0/1: scale 0 of a maximum of 1.
            assertTrue(frame().stream().anyMatch(x -> x instanceof Font.DrawnText t && t.text().equals("0/1")), "image holder counter not drawn");
            // After the switch the holder must still take a scale step, moving its value from 0 to
            // 1.
            holder.incrementScaleValue();
            assertEquals(1, holder.getCurrentScaleValue());
        } finally {
            ImageHolderEntity.setArrayChoice(ImageHolderEntity.TextureArray.ITEMS);
            holder.m_146870_();
        }
    }

    @Test
    void mobIsDrawnWithItsTextureAndTheAnimationItsControllersPick() {
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 0);
        // One controller drives idle, walk and aggressive walk; the test reads which of the three
        // it plays in each state.
        String walkController = "Walk/Idle/AgrWalk";
        assertEquals(HandleAnimations.IDLE, drawnOf(cow).playing().get(walkController));
        // A motion of 0.2 along x is enough for the controller to switch from IDLE to WALK in the
        // next frame.
        cow.m_20256_(new Vec3(0.2, 0.0, 0.0));
        assertEquals(HandleAnimations.WALK, drawnOf(cow).playing().get(walkController));
        // After the call with true and a delayed attack on the player, the same controller
        // switches to AGRWALK, and attack_controller plays a single stage named bite.
        cow.m_21561_(true);
        cow.triggerDelayedAttack(example.player);
        // The name given here becomes textures/entities/<name>.png under the mod namespace, as the
        // check below shows for flesh_cow_rotten.
        cow.setTexture("flesh_cow_rotten");
        GeoRenderer.Drawn drawn = drawnOf(cow);
        assertEquals(HandleAnimations.AGRWALK, drawn.playing().get(walkController));
        assertEquals(List.of("bite"), drawn.playing().get("attack_controller").getAnimationStages().stream().map(RawAnimation.Stage::animationName).toList());
        assertEquals(new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_cow_rotten.png"), drawn.texture());
        cow.m_146870_();
    }

    @Test
    void anAttackTriggeredOnOneVindicatorPlaysOnThatOneAlone() {
        FleshVindicatorEntity struck = spawn(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), -1);
        FleshVindicatorEntity other = spawn(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), 1);
        // A frame is rendered before the trigger, so the frame after it is the first one that can
        // show the attack.
        frame();
        HandleAnimations.triggerTwo(struck);
        List<Object> drawn = frame();
        Map<String, RawAnimation> struckPlays = drawn.stream().filter(d -> d instanceof GeoRenderer.Drawn g && g.animatable() == struck)
                .map(d -> ((GeoRenderer.Drawn) d).playing()).findFirst().orElseThrow();
        Map<String, RawAnimation> otherPlays = drawn.stream().filter(d -> d instanceof GeoRenderer.Drawn g && g.animatable() == other)
                .map(d -> ((GeoRenderer.Drawn) d).playing()).findFirst().orElseThrow();
        // For struck, either attack controller playing is enough. The other vindicator must have
        // neither, which shows the trigger reached only the one instance.
        assertTrue(struckPlays.containsKey("attack_controller") || struckPlays.containsKey("attack1_controller"), struckPlays.toString());
        assertFalse(otherPlays.containsKey("attack_controller") || otherPlays.containsKey("attack1_controller"), otherPlays.toString());
        struck.m_146870_();
        other.m_146870_();
    }

    @Test
    void hunterThreeTurnsItsHeadWhereItLooks() {
        FleshHunterThreeEntity hunter = spawn(TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get(), 0);
        // The values set here are read back through the head bone below. 30 becomes a rotation of
        // -30 degrees about X, and with the field values 0 and 45 the head turns -45 degrees about
        // Y.
        hunter.m_146926_(30.0F);
        hunter.f_20883_ = 0.0F;
        hunter.f_20885_ = 45.0F;
        // The frame poses the bones. Its record is not needed beyond showing that the hunter was
        // drawn.
        drawnOf(hunter);
        // The renderer for the hunter is cast to GeoEntityRenderer to reach its geo model and the
        // animation processor that holds the posed bones.
        var model = ((GeoEntityRenderer<?>) Minecraft.m_91087_().m_91290_().m_114382_(hunter)).getGeoModel();
        var head = model.getAnimationProcessor().getBone("head");
        // Both angles are compared negated and in radians, within 1e-5.
        assertEquals(Math.toRadians(-30.0), head.getRotX(), 1.0E-5);
        assertEquals(Math.toRadians(-45.0), head.getRotY(), 1.0E-5);
        hunter.m_146870_();
    }

    @Test
    void boilBlockAndItsDisplayItemAreDrawnWithTheirModels() {
        // The boil block goes at the player's block position offset by (2, 0, 0).
        BlockPos pos = example.player.m_20183_().m_7918_(2, 0, 0);
        level().m_46597_(pos, TheFleshThatHatesModBlocks.FLESH_BOIL.get().m_49966_());
        ItemStack boil = new ItemStack(TheFleshThatHatesModItems.FLESH_BOIL.get());
        // Holding the boil item in the main hand makes the same frame draw it as an item too.
        example.player.m_21008_(InteractionHand.MAIN_HAND, boil);
        // The block is matched by its block entity at pos, which the geo renderer records as the
        // animatable.
        GeoRenderer.Drawn block = drawnOf(level().m_7702_(pos));
        ResourceLocation texture = new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_boil.png");
        assertEquals(new ResourceLocation("the_flesh_that_hates", "geo/flesh_boil.geo.json"), block.model());
        assertEquals(RenderType.m_110473_(texture), block.renderType());
        // The item's record is found by the Item object the stack holds, not by the stack. It must
        // share the block's model and play the single animation named 0 on its controller.
        GeoRenderer.Drawn item = drawnOf(boil.m_41720_());
        assertEquals(block.model(), item.model());
        assertEquals(List.of("0"), item.playing().get("controller").getAnimationStages().stream().map(RawAnimation.Stage::animationName).toList());
        // Resets the main hand so the boil item is not drawn in later frames.
        example.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    @Test
    void fleshArmourIsDrawnWithItsOwnModels() {
        // Each armour slot is paired with the mod item worn there. Map.of gives no fixed order,
        // which does not matter because each slot is checked on its own.
        Map<EquipmentSlot, RegistryObject<?>> pieces = Map.of(EquipmentSlot.HEAD, TheFleshThatHatesModItems.FLESH_MASK_HELMET, EquipmentSlot.CHEST,
                TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE, EquipmentSlot.LEGS, TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS, EquipmentSlot.FEET,
                TheFleshThatHatesModItems.FLESH_BOOT_BOOTS);
        pieces.forEach((slot, item) -> example.player.m_8061_(slot, new ItemStack((net.minecraft.world.item.Item) item.get())));
        // Keeps one armour record per slot for this player; a later record for the same slot
        // replaces an earlier one.
        Map<EquipmentSlot, PlayerRenderer.DrawnArmor> armour = new java.util.EnumMap<>(EquipmentSlot.class);
        for (Object d : frame())
            if (d instanceof PlayerRenderer.DrawnArmor a && a.player() == example.player)
                armour.put(a.slot(), a);
        var head = armour.get(EquipmentSlot.HEAD).model();
        // The helmet model must carry exactly the cubes of the mask layer's HEAD part in one part,
        // and two other parts must be empty.
        assertEquals(part(Modelflesh_mask.LAYER_LOCATION, "HEAD"), head.f_102808_.getCubes());
        assertTrue(head.f_102810_.getCubes().isEmpty() && head.f_102813_.getCubes().isEmpty());
        var chest = armour.get(EquipmentSlot.CHEST).model();
        // The chestplate model takes its cubes from the chest layer's body and left_arm parts.
        assertEquals(part(Modelflesh_chest.LAYER_LOCATION, "body"), chest.f_102810_.getCubes());
        assertEquals(part(Modelflesh_chest.LAYER_LOCATION, "left_arm"), chest.f_102812_.getCubes());
        // Leggings and boots each take one part: right_pants from the pants layer and left_pants
        // from the boot layer.
        assertEquals(part(Modelflesh_pants.LAYER_LOCATION, "right_pants"), armour.get(EquipmentSlot.LEGS).model().f_102813_.getCubes());
        assertEquals(part(Modelflesh_boot.LAYER_LOCATION, "left_pants"), armour.get(EquipmentSlot.FEET).model().f_102814_.getCubes());
        // Puts ItemStack.f_41583_ back into all four slots so later frames draw no mod armour.
        pieces.keySet().forEach(slot -> example.player.m_8061_(slot, ItemStack.f_41583_));
    }

    /**
     * Looks up the layer by its location in the client's model set, then its child part by name,
     * and returns that part's cubes for comparison with what the armour model carries.
     */
    static List<ModelPart.Cube> part(ModelLayerLocation layer, String name) {
        return Minecraft.m_91087_().m_167973_().m_171103_(layer).m_171324_(name).getCubes();
    }
}
