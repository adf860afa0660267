/*
 * Stores and reads a spell book's runes in the book stack's NBT. SpellRuneItems holds each rune
 * stack's tag and SpellRuneDescriptions holds its RuneType name. The two lists are parallel by
 * index, and SpellSelectedIndex points into them. Reading rebuilds a rune stack from the type's
 * base item plus the stored tag. Every writer must therefore keep both lists the same length and
 * in the same order.
 */
package adbreak.shadowlands.item.items.rune;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemRuneDataUtil {

    /**
     * NBT element type id of a compound, so list reads return only compound entries; a key holding
     * no such list yields an empty list.
     */
    private static final int TAG_LIST_TYPE_COMPOUND_TAG = 10;

    /**
     * Moves as much of the rune's energy as fits into the book, then appends the rune's tag and
     * type name to the two lists. For example, a rune with 300 energy and a book at 9900 of 10000
     * move 100, leaving 200 in the rune.
     */
    public static void addRune(ItemStack bookStack, ItemStack runeStack, ItemRuneBase runeItem) {
        //if rune has energy, then add it to book
        int energyOfRune = runeItem.getEnergy(runeStack);
        if (energyOfRune > 0 && bookStack.m_41720_() instanceof IEnergyItemMutable mutableBook) {
            int energyToAdd = Math.min(energyOfRune, mutableBook.getMaxEnergy() - mutableBook.getEnergy(bookStack));
            if (energyToAdd > 0) {
                ShdLogger.debug("adding %s energy from rune to book".formatted(energyToAdd));
                mutableBook.addEnergy(bookStack, new ShadowEnergyDrop(energyToAdd, ShadowEnergyType.UNDEFINED));
                runeItem.setEnergy(runeStack, energyOfRune - energyToAdd);
            }
        }

        CompoundTag bookTag = bookStack.m_41784_();

        ListTag itemDataList = bookTag.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG);
        itemDataList.add(runeStack.m_41784_());

        ListTag descriptionList = bookTag.m_128437_("SpellRuneDescriptions", TAG_LIST_TYPE_COMPOUND_TAG);
        CompoundTag descriptionTag = new CompoundTag();
        descriptionTag.m_128359_("SpellRuneType", runeItem.runeType().toString());
        descriptionList.add(descriptionTag);

        // A missing list comes back as a fresh empty list, so both lists are put back to make the
        // append persist.
        bookTag.m_128365_("SpellRuneItems", itemDataList);
        bookTag.m_128365_("SpellRuneDescriptions", descriptionList);

        ShdLogger.debug("spell-book added rune of type %s".formatted(runeItem.runeType()));
        // Only the first rune sets the selection; later additions keep the current index.
        if (!bookTag.m_128441_("SpellSelectedIndex")) {
            bookTag.m_128405_("SpellSelectedIndex", 0);
            ShdLogger.debug("spell-book added first rune, selected index set to 0");
        }
    }

    /**
     * Zero when the book has never stored a rune.
     */
    public static int getRuneCount(ItemStack stack) {
        CompoundTag compound = stack.m_41784_();
        return compound.m_128441_("SpellRuneItems") ? compound.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG).size() : 0;
    }

    /**
     * Returns empty when nothing is selected, when the index lies outside either list, or when the
     * stored type name is unknown; each invalid case is logged.
     */
    public static Optional<SelectedRune> getSelectedRune(ItemStack stack) {
        CompoundTag compound = stack.m_41784_();
        if (!compound.m_128441_("SpellSelectedIndex")) {
            return Optional.empty();
        }

        int index = compound.m_128451_("SpellSelectedIndex");

        ListTag itemDataList = compound.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG);
        if (index >= itemDataList.size()) {
            ShdLogger.warn("spell-book invalid data, index %d is not in item-data-list of size %d".formatted(index, itemDataList.size()));
            return Optional.empty();
        }

        ListTag descriptionList = compound.m_128437_("SpellRuneDescriptions", TAG_LIST_TYPE_COMPOUND_TAG);
        if (index >= descriptionList.size()) {
            ShdLogger.warn("spell-book invalid data, index %d is not in descriptions of size %d".formatted(index, descriptionList.size()));
            return Optional.empty();
        }

        CompoundTag descriptionCompound = descriptionList.m_128728_(index);
        String runeTypeStr = descriptionCompound.m_128461_("SpellRuneType");


        try {
            // valueOf throws IllegalArgumentException for a name that is not a RuneType constant,
            // and that exception is caught below.
            RuneType runeType = RuneType.valueOf(runeTypeStr);
            var baseItem = runeType.getBaseItem();
            ItemStack selectionStack = new ItemStack(baseItem);
            CompoundTag stackData = itemDataList.m_128728_(index);

            // The rebuilt stack carries the rune's stored tag, so the rune item reads the same
            // data it had before it was added.
            selectionStack.m_41751_(stackData);

            return Optional.of(new SelectedRune(baseItem, selectionStack, runeType));
        }
        catch (IllegalArgumentException ex) {
            ShdLogger.exception("spell-book rune type %s does not exist".formatted(runeTypeStr), ex);
        }

        return Optional.empty();
    }

    /**
     * True when the book already holds this rune. For a singleton type, any stored rune of that
     * type counts. Otherwise the first stored rune of the same type decides, by comparing its tag
     * with the inventory stack's tag.
     */
    public static boolean containsRune(ItemStack bookStack, ItemStack invStack, ItemRuneBase runeBase) {
        CompoundTag bookData = bookStack.m_41784_();
        CompoundTag dataOfRuneToBeAdded = invStack.m_41784_();

        ListTag descriptionList = bookData.m_128437_("SpellRuneDescriptions", TAG_LIST_TYPE_COMPOUND_TAG);
        ListTag itemDataList = bookData.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG);
        for (int i = 0; i < descriptionList.size(); i++) {
            CompoundTag descriptionCompound = descriptionList.m_128728_(i);
            String runeTypeStr = descriptionCompound.m_128461_("SpellRuneType");

            try {
                RuneType runeType = EnumUtil.byNameOrNull(RuneType.class, runeTypeStr);
                if (runeBase.runeType() != runeType) {
                    continue;
                }

                if (runeBase.runeType().isSingleton()) {
                    return true;
                }

                var dataOfSameTypeRune = itemDataList.m_128728_(i);
                // CompoundTag equality compares full contents, so two runes of one type that
                // differ only in stored data count as distinct.
                return Objects.equals(dataOfSameTypeRune, dataOfRuneToBeAdded);
            }
            catch (IllegalArgumentException ex) {
                ShdLogger.exception("spell-book rune type %s does not exist", ex);
            }
        }

        return false;
    }

    /**
     * Rebuilds every stored rune as a stack in list order. Entries with an unknown type are logged
     * and left out, so positions can differ from the book's indices. A book without the items key
     * gives an unmodifiable empty list.
     */
    public static List<ItemStack> getRuneItemStacks(ItemStack bookStack) {
        var bookTag = bookStack.m_41784_();
        if (bookTag.m_128441_("SpellRuneItems")) {
            List<ItemStack> stacks = new ArrayList<>();
            ListTag itemDataList = bookTag.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG);
            ListTag descriptionList = bookTag.m_128437_("SpellRuneDescriptions", TAG_LIST_TYPE_COMPOUND_TAG);
            for (int i = 0; i < itemDataList.size(); i++) {
                CompoundTag descriptionCompound = descriptionList.m_128728_(i);
                String runeTypeStr = descriptionCompound.m_128461_("SpellRuneType");
                try {
                    RuneType runeType = RuneType.valueOf(runeTypeStr);
                    var baseItem = runeType.getBaseItem();
                    ItemStack selectionStack = new ItemStack(baseItem);

                    CompoundTag stackData = itemDataList.m_128728_(i);
                    selectionStack.m_41751_(stackData);

                    stacks.add(selectionStack);
                }
                catch (IllegalArgumentException ex) {
                    ShdLogger.exception("spell-book rune type %s does not exist".formatted(runeTypeStr), ex);
                }
            }
            return stacks;
        }

        return Collections.emptyList();
    }

    /**
     * Removing the selection key makes getSelectedRune return empty and lets the next addRune
     * start again at index 0.
     */
    public static void removeAllRuneItemStacks(ItemStack bookStack) {
        var bookTag = bookStack.m_41784_();
        bookTag.m_128365_("SpellRuneItems", new ListTag());
        bookTag.m_128365_("SpellRuneDescriptions", new ListTag());
        bookTag.m_128473_("SpellSelectedIndex");
    }

    /**
     * Drops the oldest countToRemove runes from the front of both lists; removing as many as are
     * stored, or more, clears the book fully.
     */
    public static void removeRuneItemStacks(ItemStack bookStack, int countToRemove) {
        if (countToRemove >= getRuneCount(bookStack)) {
            removeAllRuneItemStacks(bookStack);
            return;
        }

        var bookTag = bookStack.m_41784_();
        ListTag itemDataList = bookTag.m_128437_("SpellRuneItems", TAG_LIST_TYPE_COMPOUND_TAG);
        ListTag newItemDataList = new ListTag();
        for (int i = countToRemove; i < itemDataList.size(); i++) {
            newItemDataList.add(itemDataList.get(i));
        }

        ListTag descriptionList = bookTag.m_128437_("SpellRuneDescriptions", TAG_LIST_TYPE_COMPOUND_TAG);
        ListTag newDescriptionList = new ListTag();
        for (int i = countToRemove; i < descriptionList.size(); i++) {
            newDescriptionList.add(descriptionList.get(i));
        }

        // The clamp keeps the selection inside the shortened list: five runes with index 4, after
        // removing 2, leave three runes and index 2. The new list is never empty here, because the
        // full-removal case has already returned.
        int selectedIndex = bookTag.m_128451_("SpellSelectedIndex");
        selectedIndex = Math.min(selectedIndex, newItemDataList.size() - 1);

        bookTag.m_128365_("SpellRuneItems", newItemDataList);
        bookTag.m_128365_("SpellRuneDescriptions", newDescriptionList);
        bookTag.m_128405_("SpellSelectedIndex", selectedIndex);
    }
}
