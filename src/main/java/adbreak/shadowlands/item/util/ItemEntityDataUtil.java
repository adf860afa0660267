package adbreak.shadowlands.item.util;

import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemEntityDataUtil {
	
	// Key for boolean of whether an entity is stored
	private static final String HAS_SEALED_ENTITY = "HasSealedEntity";
	
	// Key for name of the stored Entity
	private static final String SEALED_ENTITY_NAME = "SealedEntityDisplayName";
	
	// Key for entity data - whole data including ID
	private static final String SEALED_ENTITY_DATA = "SealedEntityData";
	
	private static final String ENTITY_TYPE_NAME = "EntitySoulDisplayName";
	
	public static final String SOUL_USAGE_COUNT = "EntitySoulUsageCount";
	
	private static final String IS_TYPE_ONLY_DUMMY = "HasSoulOnlyNoEntity";
	
	public static final int TOTAL_SOUL_USAGE_COUNT = 10;
	public static final int TOTAL_SOUL_USAGE_COUNT_PROJECTILE = 12;
	
	private static final String ENTITY_TYPE_KEY = "id";
	
	// Key for boolean of whether an attacker is stored
	private static final String HAS_ATTACKER = "ControllerAttackerPresent";
	
	// Key for attacker UUID
	private static final String ATTACKER_UUID_KEY = "ControllerAttackerId";
	
	// Key for attacker name
	private static final String ATTACKER_ENTITY_NAME = "ControllerAttackerName";
	
	// Key for boolean of whether a curse target is stored
	private static final String HAS_CURSE_TARGET = "CurseTargetPresent";
	
	// Key for curse target UUID
	private static final String CURSE_TARGET_UUID_KEY = "CurseTargetId";
	
	private static final String CURSE_TARGET_ENTITY_NAME = "CurseTargetName";
	
	private static final String CURSE_HITS_TAKEN = "CurseHitsTaken";
	
	public static boolean hasSealedEntity(ItemStack stack) {
		return ItemCompoundUtil.getTagBoolean(stack, HAS_SEALED_ENTITY, false);
	}
	
	// returned value may not be accurate if utility conditions are not met
	public static String getSealedEntityName(ItemStack stack) {
		return stack.m_41784_().m_128461_(SEALED_ENTITY_NAME);
	}
	
	public static String getEntityTypeName(ItemStack stack) {
		return stack.m_41784_().m_128461_(ENTITY_TYPE_NAME);
	}
	
	/**
	 * Overwrites anything already sealed in this stack. Returns false only for a null target.
	 */
	public static boolean sealEntity(ItemStack stack, Entity target) {
		if (target != null) {
			
			CompoundTag tag = stack.m_41784_();
			
			// Put entity data into NBT
			CompoundTag entityTag = new CompoundTag();
			// The entity is saved before it is discarded, so the stored data reflects it at the
			// moment of sealing.
			target.m_20223_(entityTag);
			tag.m_128365_(SEALED_ENTITY_DATA, entityTag);
			
			// Set boolean entity stored
			tag.m_128379_(HAS_SEALED_ENTITY, true);
			
			// Set sealed entity name in NBT
			tag.m_128359_(SEALED_ENTITY_NAME, target.m_5446_().getString());
			
			// Add entity type name in nbt
			tag.m_128359_(ENTITY_TYPE_NAME, target.m_6095_().m_20676_().getString());
			
			// Destroy Entity
			target.m_142687_(Entity.RemovalReason.DISCARDED);
				
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false and leaves the tag untouched when there is no tag, no entity data or no
	 * readable type. If the level refuses the summoned entity, this is only logged and the item is
	 * still emptied.
	 */
	public static boolean releaseEntity(ItemStack stack, ServerLevel level, BlockPos position) {
		CompoundTag nbt = stack.m_41783_();
		if (nbt != null) {
			if (nbt.m_128441_(SEALED_ENTITY_DATA)) {
				CompoundTag entityData = nbt.m_128469_(SEALED_ENTITY_DATA);
				Optional<EntityType<?>> entityType = EntityType.m_20637_(entityData);
				if (entityType.isPresent()) {
					Entity summoned = entityType.get().m_262451_(level, null, null, position, MobSpawnType.SPAWN_EGG, false, false);
					if (summoned != null) {
						// The saved data carries the entity's old position, so the position is set
						// again after loading it.
						summoned.m_20258_(entityData);
						summoned.m_146884_(position.m_252807_());
						if (!level.m_7967_(summoned)) {
							ShdLogger.warn("entity from item could not be added to world (entity UUID: %s)".formatted(summoned.m_20148_()));
						}
					} else {
						ShdLogger.error("could not summon entity type %s".formatted(entityType.get().toString()));
						return false;
					}
					
				} else {
					ShdLogger.error("could not get entity type for sealed entity");
					return false;
				}
			} else {
				ShdLogger.error("entity data not present on item");
				return false;
			}
		} else {
			return false;
		}
		// SOUL_USAGE_COUNT and IS_TYPE_ONLY_DUMMY are kept; only the sealed entity keys are
		// cleared.
		nbt.m_128379_(HAS_SEALED_ENTITY, false);
		nbt.m_128473_(SEALED_ENTITY_DATA);
		nbt.m_128473_(SEALED_ENTITY_NAME);
		nbt.m_128473_(ENTITY_TYPE_NAME);
		return true;
	}

	/**
	 * Replaces the container's whole tag with a copy, so later changes to the container do not
	 * reach the book. An existing usage count is carried over; only a missing one starts at 0.
	 */
	public static boolean addToContainerFromBook(ItemStack container, ItemStack book) {
		CompoundTag compound = book.m_41784_();
		CompoundTag copy = compound.m_6426_();
		
		copy.m_128379_(HAS_SEALED_ENTITY, true);
		
		if (!copy.m_128441_(SOUL_USAGE_COUNT)) {
			copy.m_128405_(SOUL_USAGE_COUNT, 0);
		}
		
		container.m_41751_(copy);
		return true;
	}
	
	/**
	 * Type-only dummies are refused because they hold no real entity data to put in a book.
	 */
	public static boolean addToBookFromContainer(ItemStack book, ItemStack container) {
		CompoundTag compound = container.m_41784_();
		CompoundTag copy = compound.m_6426_();
		
		// keep the book's own damage value
		int bookUsageDamage = book.m_41773_();
		
		if (copy.m_128471_(IS_TYPE_ONLY_DUMMY)) {
			ShdLogger.warn("attempted to add dummy to book - adding nothing");
			return false;
		}
		
		copy.m_128379_(HAS_SEALED_ENTITY, true);
		// Setting the tag replaces the book's stored damage with the container's, so the saved
		// value is put back after.
		book.m_41751_(copy);
		book.m_41721_(bookUsageDamage);
		
		return true;
	}
	
	/**
	 * Same as sealEntity, but also resets the usage count to 0 for the new soul.
	 */
	public static boolean addEntitySoulFromProjectile(ItemStack stack, LivingEntity target) {
		if (target != null) {
			
			CompoundTag tag = stack.m_41784_();
			
			// Put entity data into NBT
			CompoundTag entityTag = new CompoundTag();
			target.m_20223_(entityTag);
			tag.m_128365_(SEALED_ENTITY_DATA, entityTag);
			
			// Set boolean entity stored
			tag.m_128379_(HAS_SEALED_ENTITY, true);
			tag.m_128405_(SOUL_USAGE_COUNT, 0);
			
			// Set sealed entity name in NBT
			tag.m_128359_(SEALED_ENTITY_NAME, target.m_5446_().getString());
			
			// Add entity type name in nbt
			tag.m_128359_(ENTITY_TYPE_NAME, target.m_6095_().m_20676_().getString());
			
			// Destroy Entity
			target.m_142687_(Entity.RemovalReason.DISCARDED);
				
			return true;
		}
		return false;
	}
	
	/**
	 * Stores only the type id, with no real entity state. If the registry has no key for the type,
	 * the data stays empty and releaseEntity will fail on this stack.
	 */
	public static void addExampleEntityTypeOnly(ItemStack container, EntityType<?> entityType) {
		CompoundTag tag = container.m_41784_();
		
		// Set boolean entity stored
		tag.m_128379_(IS_TYPE_ONLY_DUMMY, true);
		tag.m_128379_(HAS_SEALED_ENTITY, true);
		tag.m_128405_(SOUL_USAGE_COUNT, 0);
		tag.m_128359_(ENTITY_TYPE_NAME, entityType.m_20676_().getString());
		
		// Put entity data into NBT
		CompoundTag fakeEntityTag = new CompoundTag();
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
		if (key != null) fakeEntityTag.m_128359_(ENTITY_TYPE_KEY, key.toString());
		else ShdLogger.warn("could not add entity type %s to soul container".formatted(entityType));
		
		tag.m_128365_(SEALED_ENTITY_DATA, fakeEntityTag);
	}
	
	/**
	 * Wipes every key on the stack, not just the soul keys.
	 */
	public static void clearEntitySoul(ItemStack container) {
		container.m_41751_(new CompoundTag());
	}
	
	/**
	 * Replaces the whole tag and stores no entity data, so releaseEntity returns false for this
	 * stack.
	 */
	public static boolean addExampleSealedBook(ItemStack stack, String entityName) {	
		CompoundTag tag = new CompoundTag();
		
		// Set boolean entity stored
		tag.m_128379_(HAS_SEALED_ENTITY, true);
		
		// Set sealed entity name in NBT
		tag.m_128359_(SEALED_ENTITY_NAME, entityName);
		
		stack.m_41751_(tag);
		
		return true;
	}
	
	/**
	 * Replaces the whole tag and stores no entity data or type id.
	 */
	public static boolean addExampleSoul(ItemStack stack, String entitySoulName) {	
		CompoundTag tag = new CompoundTag();
		
		// Set boolean entity stored
		tag.m_128379_(HAS_SEALED_ENTITY, true);
		
		// Set entity type name in NBT
		tag.m_128359_(ENTITY_TYPE_NAME, entitySoulName);
		
		stack.m_41751_(tag);
		
		return true;
	}
	
	// returned value may not be accurate if utility conditions are not met
	public static ResourceLocation getEntityTypeKey(ItemStack stack) {
		CompoundTag nbt = stack.m_41784_();
		CompoundTag entityData = nbt.m_128469_(SEALED_ENTITY_DATA);
		String keyString = entityData.m_128461_(ENTITY_TYPE_KEY);
		ResourceLocation key = new ResourceLocation(keyString);
		return key;
	}
	
	public static boolean hasAttackerEntity(ItemStack stack) {
		return ItemCompoundUtil.getTagBoolean(stack, HAS_ATTACKER, false);
	}
	
	/**
	 * Only Mob targets are stored. A later call overwrites the previous attacker.
	 */
	public static boolean saveAttacker(ItemStack stack, Entity target) {
		if (target instanceof Mob) {
			CompoundTag tag = stack.m_41784_();
			
			// Set flag so get knows to check again
			tag.m_128379_(HAS_ATTACKER, true);
			
			// store UUID so that can be used to identify entity again later
			tag.m_128362_(ATTACKER_UUID_KEY, target.m_20148_());
			
			tag.m_128359_(ATTACKER_ENTITY_NAME, target.m_5446_().getString());
			
			return true;
		}
		return false;
	}
	
	public static String getAttackerName(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		return tag.m_128461_(ATTACKER_ENTITY_NAME);
	}
	
	/**
	 * Does not check HAS_ATTACKER; callers should check hasAttackerEntity first. Returns null if
	 * the entity is not in this level or is no longer a Mob.
	 */
	public static Mob getAttacker(ItemStack stack, ServerLevel level) {
		CompoundTag tag = stack.m_41784_();
		UUID uuid = tag.m_128342_(ATTACKER_UUID_KEY);
		Entity entity = level.m_8791_(uuid);
		if (entity instanceof Mob) {
			return (Mob) entity;
		} else {
			return null;
		}
	}
	
	public static void clearStoredAttacker(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		tag.m_128473_(HAS_ATTACKER);
		tag.m_128473_(ATTACKER_UUID_KEY);
		tag.m_128473_(ATTACKER_ENTITY_NAME);
	}

	// store target and add one to the hit count if consumeEnergy
	public static int setCurseTargetData(ItemStack stack, Entity target, boolean consumeEnergy) {
		if (target != null) {
			CompoundTag tag = stack.m_41784_();
			
			// Set flag so we know when later checking
			tag.m_128379_(HAS_CURSE_TARGET, true);
			
			// store UUID so that can be used to identify entity again later
			tag.m_128362_(CURSE_TARGET_UUID_KEY, target.m_20148_());
			
			tag.m_128359_(CURSE_TARGET_ENTITY_NAME, target.m_5446_().getString());
			
			int pastHits = tag.m_128451_(CURSE_HITS_TAKEN);
			int newHits = 0;
			if (consumeEnergy) {
				newHits = pastHits + 1;
				tag.m_128405_(CURSE_HITS_TAKEN, newHits);
			} else {
				newHits = pastHits;
			}
			
			return newHits;
		} else {
			return 0;
		}
	}
	
	/**
	 * False when the flag was never set.
	 */
	public static boolean hasCurseTarget(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		return tag.m_128471_(HAS_CURSE_TARGET);
	}
	
	// get target to compare to a given entity to see if it is the one set as target
	public static boolean isCurseTarget(ItemStack stack, LivingEntity comparison) {
		// must have hit something first
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128403_(CURSE_TARGET_UUID_KEY)) {
			return false;
		}
		
		UUID uuid = tag.m_128342_(CURSE_TARGET_UUID_KEY);
		return (comparison != null && uuid.equals(comparison.m_20148_()));
	}
	
	public static void clearCurseTargetData(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		tag.m_128473_(HAS_CURSE_TARGET);
		tag.m_128473_(CURSE_TARGET_UUID_KEY);
		tag.m_128473_(CURSE_TARGET_ENTITY_NAME);
		tag.m_128473_(CURSE_HITS_TAKEN);
	}
	
	public static String getCurseTargetName(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		return tag.m_128461_(CURSE_TARGET_ENTITY_NAME);
	}
	
	public static int getCurseHitCount(ItemStack stack) {
		return stack.m_41784_().m_128451_(CURSE_HITS_TAKEN);
	}

}
