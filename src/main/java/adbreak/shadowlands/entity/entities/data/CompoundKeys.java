/*
 * Collects the tag names under which state is written into and read back from NBT compounds,
 * grouped by name prefix such as flame, mutation, reflection, teleport, projectile and spell. Each
 * constant is a public static final String, so the compiler copies its text into every class that
 * uses it, and changing a value needs those classes recompiled. A writer and its matching reader
 * agree only because both name the same constant. Every value here differs from every other, so no
 * two constants address the same tag. Changing a value's text means data saved under the old text
 * is no longer found.
 */
package adbreak.shadowlands.entity.entities.data;

//Keys that are used for serialization/de-serialization of NBT
public class CompoundKeys {
    /**
     * Here the stored text mirrors the constant name, but many later entries do not. Search saved
     * data by the string value, not by the field name.
     */
    public static final String BRIDGE_DIRECTION = "BridgeDirection";

    public static final String EFFECT_CHANCE = "EffectChance";
    public static final String EFFECT_DURATION = "EffectDuration";
    public static final String EFFECT_PICK_COOLDOWN = "EffectPickCooldown";
    public static final String EFFECT_SPREAD_COOLDOWN = "EffectSpreadCooldown";
    public static final String FLAME_OWNER_ID = "FlameOwnerId";
    public static final String FLAME_TEMPORARY = "FlameTemporary";
    public static final String ALPHA_EXECUTOR = "AlphaExecutor";
    /**
     * Despite the FLAME prefix on the constant, the stored tag is just "Eternal", with no flame
     * prefix in saved data.
     */
    public static final String FLAME_ETERNAL = "Eternal";
    public static final String FLAME_TARGET_ID = "FlameTargetId";
    public static final String FLAME_DURATION = "FlameDuration";
    public static final String FLAME_RISING_TIME = "RisingTime";
    /**
     * RisingTime and TotalRisingTime are two independent tags. Writing one never fills the other,
     * so both must be written for both to come back on load.
     */
    public static final String FLAME_TOTAL_RISING_TIME = "TotalRisingTime";
    public static final String FLAME_TIME_UNTIL_DAMAGE = "TimeUntilDamage";

    public static final String FLAME_Y_GOAL = "YGoal";
    public static final String FLAME_HEIGHT_OFFSET = "FlameHeightOffset";
    public static final String FLAME_ANGLE = "FlameAngle";
    /**
     * The center position is spread over three tags, one per axis. Saving or loading it takes all
     * three, and a skipped axis is simply absent from the compound.
     */
    public static final String FLAME_CENTER_POS_X = "FlameCenterPosX";
    public static final String FLAME_CENTER_POS_Y = "FlameCenterPosY";
    public static final String FLAME_CENTER_POS_Z = "FlameCenterPosZ";

    /**
     * "Owner" carries no feature prefix. Like the later "Life", "Health", "Age", "Count" and
     * "Value", it stays distinct from the other keys here only by its exact text.
     */
    public static final String OWNER = "Owner";
    public static final String COOK_TIME = "CookTime";
    public static final String COOK_TIME_TOTAL = "CookTimeTotal";
    public static final String BURN_TIME = "BurnTime";

    public static final String CHARGED_ATTACK = "ChargedAttack";

    public static final String MUTATION_CHANGE_COOLDOWN = "MutationChangeCooldown";

    /**
     * The constant says prefix, but its value is a complete tag text. It differs from
     * "AttackParameter" further down, so spawn-time and attack-time mutation entries never share a
     * tag.
     */
    public static final String MUTATION_PREFIX_ON_SPAWN = "SpawnParameter";

    public static final String MUTATION_EFFECT = "Effect";
    /**
     * The minimum and maximum for duration and amplifier are four separate tags. Nothing here ties
     * a minimum to its maximum, so any check that min does not exceed max belongs to the reading
     * code.
     */
    public static final String MUTATION_MIN_DURATION = "MinDuration";
    public static final String MUTATION_MAX_DURATION = "MaxDuration";
    public static final String MUTATION_MIN_AMPLIFIER = "MinAmplifier";
    public static final String MUTATION_MAX_AMPLIFIER = "MaxAmplifier";

    public static final String TIME_RESET_COUNTER  = "TimeResetCounter";
    public static final String TICKING = "TickingEnabled";
    public static final String TIME_RESET_PENALTY = "TimeResetPenalty";
    public static final String TIME_RESET_PARTICLES = "TimeResetParticles";

    public static final String ARMORED = "Armored";

    public static final String GOLEM_VARIANT = "GolemVariant";
    public static final String SKELETON_VARIANT = "SkeletonVariant";
    /**
     * GENERATED_CHESTS is stored as "GenChestCount", and RESPAWNED below as "RespawnedVariant".
     * These are further cases where field name and tag text differ.
     */
    public static final String GENERATED_CHESTS = "GenChestCount";
    public static final String RESPAWNED = "RespawnedVariant";
    public static final String RESPAWN_ALLOWED = "RespawnAllowed";
    public static final String MERCHANT_OFFERS = "Offers";
    public static final String MUTATION_PREFIX_ON_ATTACK = "AttackParameter";
    public static final String BEAM_TARGET = "BeamTarget";
    public static final String FIRST_PHASE = "FirstPhase";
    public static final String IS_REFLECTION = "IsSoulReflection";
    public static final String REFLECTION_COUNT = "ReflectionCount";
    public static final String REFLECTION_STAGE = "ReflectionStage";
    public static final String REFLECTION_SCALE = "ReflectionScale";
    /**
     * Stored as "ReflectionFrozenTime", so in saved data it sits beside the other Reflection tags
     * even though its constant name lacks that prefix.
     */
    public static final String FROZEN_TIME = "ReflectionFrozenTime";
    public static final String SPAWNED_IN_UNREALITY = "WasSpawnedInUnreality";

    public static final String DEFENSE_COOLDOWN = "DefenseCooldown";
    public static final String DEFENSE_SUMMON_COOLDOWN = "DefenseSummonCooldown";

    public static final String BOSS_KEY = "BossId";

    public static final String DEFENDER_PROTECTION = "DefenderProtected";
    public static final String DEFENDER_COOLDOWN = "DefenderCooldown";
    public static final String SENT_DEATH_MESSAGE = "SentDeathMessage";

    public static final String DEFENDER_HIGHLIGHT_COOLDOWN = "DefenderHighlightCooldown";
    public static final String CHANGE_COOLDOWN = "ChangeCooldown";
    /**
     * FINAL_BOSS is saved under "GenerateFinalBoss", a name that shares no word with the constant.
     */
    public static final String FINAL_BOSS = "GenerateFinalBoss";
    public static final String ICE_CREATED = "IceCreated";
    public static final String ICE_CREATED_MAX = "MaxIceCreated";
    public static final String BOOST_SHADOWS_COOLDOWN = "BoostShadowsCooldown";
    public static final String NOTIFIED_BOSS = "NotifiedBoss";
    public static final String FINAL_PHASE = "FinalPhase";
    public static final String NO_REGENERATION_TICK = "NoRegenerationTick";
    public static final String REGENERATION_COOLDOWN = "RegenerationCooldown";
    public static final String SUMMON_COOLDOWN = "SummonCooldown";
    public static final String NOTIFY_BOSS_SCHEDULED = "NotificationScheduled";
    public static final String SPAWNED_BY_MAGE = "WasSpawnedByMageBoss";
    public static final String ADD_PERCENTUAL_DAMAGE = "AddPercentualDamage";
    public static final String CUSTOM_DEATH_TIME = "CustomDeathTime";
    public static final String DID_TRADE = "DidTrade";
    public static final String ABILITY_REVENGE_COUNTER = "AbilityRevengeCounter";
    public static final String RECIPES_USED = "RecipesUsed";
    public static final String BOOSTED_SHADOW = "BoostedShadow";

    public static final String PROJECTILE_EVENT_ID = "EventId";
    public static final String PROJECTILE_EXPLOSION_COUNT = "ExplosionCount";
    public static final String PROJECTILE_FLAME_COUNT = "FlameCount";

    public static final String SHIELD_COOLDOWN = "ShieldCooldown";
    public static final String HIT_BY_LIGHTNING = "HitByLightning";

    public static final String TIME_SINCE_LAST_EVENT = "TimeSinceLastEvent";
    /**
     * The stored text is exactly "AttackecSinceLastEvent". Tag lookup compares whole strings, so
     * code that types the text by hand instead of using this constant must copy that spelling or
     * it finds nothing.
     */
    public static final String WAS_ATTACKED_SINCE_EVENT = "AttackecSinceLastEvent";
    public static final String TIME_STAMP_COOLDOWN = "TimeStampCooldown";
    public static final String TIME_SINCE_LAST_SURROUNDING_ATTACK = "TimeSinceLastSurroundingAttack";

    /**
     * Like the structure and power source keys below, the spawner position is stored as one tag
     * per axis. A position must be written and read with the same three-key set.
     */
    public static final String BOSS_SPAWNER_POS_X = "BossSpawnerPosX";
    public static final String BOSS_SPAWNER_POS_Y = "BossSpawnerPosY";
    public static final String BOSS_SPAWNER_POS_Z = "BossSpawnerPosZ";

    public static final String STRUCTURE_POS_X = "StructurePosX";
    public static final String STRUCTURE_POS_Y = "StructurePosY";
    public static final String STRUCTURE_POS_Z = "StructurePosZ";
    public static final String POWER_SOURCE_POS_X = "PowerSourcePosX";
    public static final String POWER_SOURCE_POS_Y = "PowerSourcePosY";
    public static final String POWER_SOURCE_POS_Z = "PowerSourcePosZ";
    public static final String POWER_DEFINITION_COOLDOWN = "PowerDefinitionCooldown";
    public static final String QUEEN_REQUIRES_DEFINITION = "QueenRequiresDefinition";
    public static final String POWER_SOURCE_DESTROYED = "PowerSourceDestroyed";

    public static final String PERMA_TARGET = "PermanentTarget";
    public static final String REDUCE_DAMAGE_AFTER_PIERCING = "ReduceDamageAfterPiercing";
    public static final String INFESTED_CASTLE_TYPE = "InfestedCastleType";
    public static final String ENERGY_TO_ADD = "EnergyToAdd";
    public static final String INCREASED_SPEED = "IncreasedSpeed";

    /**
     * SETTING_ROTATION is saved under the three-letter tag "Rot", so searching saved data for
     * Rotation will not find it.
     */
    public static final String SETTING_ROTATION = "Rot";
    public static final String SHOW_BOTTOM = "ShowBottom";

    /**
     * The player ID and the player name are two unrelated tags. Nothing here keeps them
     * consistent; that is left to the code writing them.
     */
    public static final String TELEPORT_PlAYER_ID = "TeleportPlayer";
    public static final String TELEPORT_PlAYER_NAME = "TeleportPlayerName";
    public static final String TELEPORT_DIMENSION = "TeleportDimension";
    public static final String TELEPORT_POS_X = "TeleportPosX";
    public static final String TELEPORT_POS_Y = "TeleportPosY";
    public static final String TELEPORT_POS_Z = "TeleportPosZ";
    public static final String TELEPORT_DELAY = "TeleportDelay";
    public static final String RANDOM_TELEPORT_DELAY = "RandomTeleportDelay";

    public static final String SHOULD_PLAY_OPEN_ANIMATION = "ShouldPlayOpenAnimation";
    public static final String SHOULD_PLAY_CLOSE_ANIMATION = "ShouldPlayCloseAnimation";

    public static final String SHADOW_ENERGY_CONTENT = "ShadowEnergyContent";
    public static final String SHADOW_ENERGY_TYPE = "ShadowEnergyType";

    public static final String TICKS_OPEN_KEY = "TicksOpen";
    /**
     * The stored tag is "Warmup", without the Ticks suffix in the constant name.
     */
    public static final String WARMUP_TICKS = "Warmup";
    
    public static final String PROJECTILE_LIFE = "Life";
    public static final String PROJECTILE_SOUND_EVENT = "SoundEvent";
    public static final String PROJECTILE_PIERCE_LEVEL = "PierceLevel";
    public static final String PROJECTILE_SHIELD_DURATION = "ProjectileShieldDuration";
    public static final String PROJECTILE_SHIELD_COOLDOWN = "ProjectileShieldCooldown";
    public static final String PROJECTILE_IN_BLOCK_STATE = "InBlockState";
    public static final String PROJECTILE_CRIT = "Crit";
    public static final String PROJECTILE_ENTITY_TYPE = "EntityTypeKey";
    public static final String PROJECTILE_DAMAGE_DISABLED = "DamageDisabled";
    /**
     * This is the only value here starting with a lower-case letter. NBT tag names are
     * case-sensitive, so "ProjectileDamage" would be a different tag.
     */
    public static final String PROJECTILE_DAMAGE = "projectileDamage";
    public static final String SHOT_FROM_CROSSBOW = "ShotFromCrossbow";

    public static final String UNREAL_ELEMENT = "UnrealElement";
    public static final String UNREAL_MERCHANT_PROFESSION = "UnrealMerchantProfessionName";

    /**
     * The orb keys use plain single words and are unique within this class. Nothing here reserves
     * them against tags that other code writes into the same compound.
     */
    public static final String ORB_HEALTH = "Health";
    public static final String ORB_AGE = "Age";
    public static final String ORB_COUNT = "Count";
    public static final String ORB_VALUE = "Value";

    public static final String HP_LAST_SHIELD = "HpLastShield";
    public static final String ABILITY_USAGE_UNLOCKED = "AbilityUsageUnlocked";
    public static final String MUTATION_WAS_ATTACKED = "MutationWasAttacked";
    public static final String HAS_POTION = "HasPotion";

    public static final String GRAVITY_REACH = "GravityReach";
    public static final String GRAVITY_PULL_SPEED = "GravityPullSpeed";

    public static final String SHADOW_VARIANT = "ShadowVariant";

    public static final String SHIELD_COUNT = "ShieldCount";
    /**
     * Count, health and max health are separate tags. This class does not bound stored health by
     * stored max health.
     */
    public static final String SHIELD_HEALTH = "ShieldHealth";
    public static final String SHIELD_MAX_HEALTH = "ShieldMaxHealth";

    public static final String INITIAL_SHIELD_REQUIRED = "InitialShieldRequired";

    public static final String REDUCE_TELEPORT = "ReduceTeleport";

    public static final String SPELL_TICKS = "SpellTicks";

    public static final String SPELL_SELECTED_INDEX = "SpellSelectedIndex";
    /**
     * The plural texts "SpellRuneItems" and "SpellRuneDescriptions" differ from the singular
     * per-rune tags below, such as "SpellRuneName" and "SpellRuneDesc", so the two sets never
     * collide.
     */
    public static final String SPELL_ALL_RUNE_ITEMS = "SpellRuneItems";
    public static final String SPELL_ALL_RUNE_DESCRIPTIONS = "SpellRuneDescriptions";

    public static final String SPELL_RUNE_NAME = "SpellRuneName";
    public static final String SPELL_RUNE_TYPE = "SpellRuneType";
    public static final String SPELL_RUNE_DESC = "SpellRuneDesc";
    public static final String SPELL_RUNE_PROJECTILE_TYPE = "SpellRuneProjectileType";
    public static final String SPELL_FOCUS_DAMAGE_TAKEN = "SpellFocusDamageTaken";
    public static final String SPELL_FOCUS_TARGET_ENTITY_ID = "SpellFocusTargetEntityId";
    /**
     * Any key added after this one must keep its text distinct from every existing value, as all
     * current values are.
     */
    public static final String SPELL_FOCUS_DURATION = "SpellFocusDuration";

}
