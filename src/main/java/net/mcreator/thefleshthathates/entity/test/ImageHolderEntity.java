/*
 * Keeps an entity that shows one item from a selected list together with a progress counter: a
 * synced index picks the entry, and a synced counter climbs toward that entry's maximum. Which
 * list is read comes from one static choice shared by every instance, so changing it re-maps every
 * entity's stored index at once. Callers raise and lower the counter with incrementScaleValue and
 * decrementScaleValue and step entries with nextTexture, and wall-clock timers limit how often
 * those calls take effect. The tick moves to the next entry three seconds after the counter
 * reaches its maximum, and both synced values are saved to and loaded from NBT under fixed keys.
 */
package net.mcreator.thefleshthathates.entity.test;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class ImageHolderEntity extends Entity {

    // Таймеры для задержки смены текстуры и автоматического переключения после заполнения шкалы
    private long lastTextureChangeTime = 0;
    /**
     * -1 means no auto-advance is pending. It is set when the counter reaches the item's maximum
     * and cleared by the tick or a decrement.
     */
    private long scaleFilledTime = -1;

    /**
     * Pairs an item's registry id with the counter value at which that item counts as full.
     */
    private static class TextureItem {
        final ResourceLocation resourceLocation;
        final int maxScaleValue;

        TextureItem(String namespace, String path, int maxScaleValue) {
            this.resourceLocation = new ResourceLocation(namespace, path);
            this.maxScaleValue = maxScaleValue;
        }
    }

    /**
     * Both values live in the entity's synced data, so a change made on the server reaches the
     * client renderer that reads them.
     */
    public static final EntityDataAccessor<Integer> TEXTURE_INDEX = SynchedEntityData.m_135353_(ImageHolderEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> SCALE_VALUE = SynchedEntityData.m_135353_(ImageHolderEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Each definition is "path|max"; for example "brain|6" becomes the_flesh_that_hates:brain with
     * a maximum of 6.
     */
    private static final TextureItem[] ITEMS = createTextureItems("the_flesh_that_hates",
            "flesh_sword|3", "flesh_axe|2", "flesh_piece_spawn_egg|4", "brain|6");

    private static final TextureItem[] FOOD = createTextureItems("minecraft",
            "apple|1", "bread|1", "carrot|1", "cooked_beef|1");

    private static final TextureItem[] OTHER_ITEMS = createTextureItems("minecraft",
            "diamond|1", "iron_ingot|1", "gold_ingot|1");

    /**
     * Runs during class initialisation, so a definition without a pipe
     * (ArrayIndexOutOfBoundsException at parts[1]) or with a non-numeric max
     * (NumberFormatException) makes the class fail to load.
     */
    private static TextureItem[] createTextureItems(String modNamespace, String... itemsDefinitions) {
        TextureItem[] items = new TextureItem[itemsDefinitions.length];

        for (int i = 0; i < itemsDefinitions.length; i++) {
            // The pipe is escaped because split takes a regular expression, and a bare | there
            // would match the empty string and split between every character.
            String[] parts = itemsDefinitions[i].split("\\|");
            String path = parts[0];
            int maxScaleValue = Integer.parseInt(parts[1]);
            items[i] = new TextureItem(modNamespace, path, maxScaleValue);
        }

        return items;
    }

    public enum TextureArray {
        ITEMS, FOOD, OTHER_ITEMS
    }

    /**
     * It is neither synced nor saved, and every read reduces the stored index modulo the chosen
     * array's length.
     */
    private static TextureArray currentArrayChoice = TextureArray.ITEMS;

    public static void setArrayChoice(TextureArray choice) {
        currentArrayChoice = choice;
    }

    private TextureItem[] getCurrentArray() {
        switch (currentArrayChoice) {
            case FOOD:
                return FOOD;
            case OTHER_ITEMS:
                return OTHER_ITEMS;
            case ITEMS:
            default:
                return ITEMS;
        }
    }

    public ImageHolderEntity(EntityType<? extends ImageHolderEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true; // Отключение физики
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(TEXTURE_INDEX, 0);
        this.f_19804_.m_135372_(SCALE_VALUE, 0);
    }

    /**
     * A missing key leaves the value set when the synced data was defined, which is 0.
     */
    @Override
    protected void m_7378_(CompoundTag compound) {
        if (compound.m_128441_("TextureIndex")) {
            this.f_19804_.m_135381_(TEXTURE_INDEX, compound.m_128451_("TextureIndex"));
        }
        if (compound.m_128441_("ScaleValue")) {
            this.f_19804_.m_135381_(SCALE_VALUE, compound.m_128451_("ScaleValue"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128405_("TextureIndex", this.f_19804_.m_135370_(TEXTURE_INDEX));
        compound.m_128405_("ScaleValue", this.f_19804_.m_135370_(SCALE_VALUE));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // 🔹 Метод для смены текстуры с задержкой (0.2 сек)
    public void nextTexture() {
        // Example with the ITEMS list: index 3 (brain) plus 1 wraps to 0 (flesh_sword). A call
        // within 200 ms of the last change does nothing at all.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTextureChangeTime > 200) { // 200 мс = 0.2 сек
            int currentIndex = this.f_19804_.m_135370_(TEXTURE_INDEX);
            TextureItem[] currentArray = getCurrentArray(); // 🔥 Мгновенно подтягиваем актуальный массив
            int nextIndex = (currentIndex + 1) % currentArray.length;
            this.f_19804_.m_135381_(TEXTURE_INDEX, nextIndex);
            this.f_19804_.m_135381_(SCALE_VALUE, 0); // Сбрасываем шкалу только при смене
            this.lastTextureChangeTime = currentTime;
        }
    }

    // 🔹 Получение текущей текстуры (всегда из актуального массива)
    public ResourceLocation getCurrentTexture() {
        TextureItem[] currentArray;
        switch (currentArrayChoice) {
            case FOOD: currentArray = FOOD; break;
            case OTHER_ITEMS: currentArray = OTHER_ITEMS; break;
            case ITEMS: default: currentArray = ITEMS;
        }

        // The modulo keeps an index valid after the choice switches to a shorter list: index 3
        // read against OTHER_ITEMS (length 3) resolves to diamond.
        return currentArray[this.f_19804_.m_135370_(TEXTURE_INDEX) % currentArray.length].resourceLocation;
    }

    public int getCurrentMaxScaleValue() {
        TextureItem[] currentArray = getCurrentArray(); // 🔥 Сразу актуальный массив
        return currentArray[this.f_19804_.m_135370_(TEXTURE_INDEX) % currentArray.length].maxScaleValue;
    }

    public int getCurrentScaleValue() {
        return this.f_19804_.m_135370_(SCALE_VALUE);
    }

    public void incrementScaleValue() {
        long currentTime = System.currentTimeMillis();
        // Проверяем, прошло ли достаточно времени с последней смены текстуры
        if (currentTime - lastTextureChangeTime > 500) { // 500 мс = полсекунды
            int currentScale = this.f_19804_.m_135370_(SCALE_VALUE);
            TextureItem[] currentArray = getCurrentArray();
            int maxScale = currentArray[this.f_19804_.m_135370_(TEXTURE_INDEX) % currentArray.length].maxScaleValue;

            // The counter stops at the item's maximum, and only the step that lands exactly on it,
            // for example 5 to 6 for brain, records the time that arms the tick's auto-advance. A
            // call made at the maximum changes nothing and does not re-arm the timer.
            if (currentScale < maxScale) {
                this.f_19804_.m_135381_(SCALE_VALUE, currentScale + 1);

                if (currentScale + 1 == maxScale) {
                    scaleFilledTime = System.currentTimeMillis();
                }
            }
        }
    }

    public void decrementScaleValue() {
        int currentScale = this.f_19804_.m_135370_(SCALE_VALUE); // Получаем текущее значение масштаба

        if (currentScale > 0) { // Если текущее значение больше 0, уменьшаем
            this.f_19804_.m_135381_(SCALE_VALUE, currentScale - 1);
            scaleFilledTime = -1; // The counter is no longer full, so no auto-advance is pending
        }
    }

    /**
     * Returns every registered item id whose path contains the current entry's path with any
     * directory prefix and .png removed. Namespaces are ignored and plain substring matching is
     * used, so for brain any id whose path merely contains "brain" is included; the list is empty
     * when nothing matches.
     */
    public List<ResourceLocation> findItemsByTextureName() {
        List<ResourceLocation> matchingItems = new ArrayList<>();

        // Получаем путь текстуры
        String currentTexturePath = getCurrentTexture().m_135815_();
        // Извлекаем имя текстуры из пути
        String textureName = currentTexturePath.substring(currentTexturePath.lastIndexOf('/') + 1)
                .replace(".png", "");

        // Получаем все предметы из реестра
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
            // Сравниваем имя текстуры с именем предмета
            if (key.m_135815_().contains(textureName)) {
                matchingItems.add(key); // Добавляем только предметы с совпадением
            }
        }

        return matchingItems;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The test is > 0 because -1 marks that nothing is pending. If nextTexture is still inside
        // its 200 ms window, the index stays the same, but the counter is still reset and the
        // timer cleared.
        if (scaleFilledTime > 0 && System.currentTimeMillis() - scaleFilledTime >= 3000) {
            nextTexture(); // Сменяем текстуру
            this.f_19804_.m_135381_(SCALE_VALUE, 0); // Сбрасываем масштаб всегда
            scaleFilledTime = -1; // Сбрасываем таймер
        }
    }
}
