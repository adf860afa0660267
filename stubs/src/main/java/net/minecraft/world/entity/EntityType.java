// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.EntityType (only what the mod uses).
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;

/**
 * spawnType, alignPosition and invertY are ignored in this stub, and no random facing or mob spawn
 * setup is done. Minecraft uses them to shift and prepare the spawned entity.
 */
public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    public static final EntityType<AreaEffectCloud> f_20476_ = register("area_effect_cloud", Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F));
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<ThrownPotion> f_20486_ = register("potion", Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<?> f_20531_ = register("zombified_piglin", Builder.m_20710_(MobCategory.MONSTER).m_20719_().m_20699_(0.6F, 1.95F));
    public static final EntityType<?> f_20549_ = register("bat", Builder.m_20710_(MobCategory.AMBIENT).m_20699_(0.5F, 0.9F));
    public static final EntityType<?> f_20492_ = register("villager", Builder.m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.95F));
    public static final EntityType<?> f_20494_ = register("wandering_trader", Builder.m_20710_(MobCategory.CREATURE).m_20699_(0.6F, 1.95F));
    public static final EntityType<?> f_217015_ = register("allay", Builder.m_20710_(MobCategory.CREATURE).m_20699_(0.35F, 0.6F));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    final EntityDimensions dimensions;
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static Registry<EntityType<?>> registry() {
        return BuiltInRegistries.getOrCreate(Registries.f_256939_);
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.m_122961_(registry(), id, builder.m_20712_(id));
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return registry().m_7981_(type);
    }

    public static Optional<EntityType<?>> m_20632_(String id) {
        ResourceLocation location = ResourceLocation.m_135820_(id);
        return location == null ? Optional.empty() : registry().m_6612_(location);
    }

    public static Optional<EntityType<?>> m_20637_(CompoundTag tag) {
        return m_20632_(tag.m_128461_("id"));
    }

    public T m_20615_(Level level) {
        return this.factory == null ? null : this.factory.m_20722_(this, level);
    }

    public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType spawnType, boolean alignPosition, boolean invertY) {
        T entity = this.m_20615_(level);
        if (entity == null) {
            return null;
        }
        if (tag != null) {
            entity.m_20258_(tag);
        }
        entity.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        if (consumer != null) {
            consumer.accept(entity);
        }
        level.m_7967_(entity);
        return entity;
    }

    public ResourceLocation m_20677_() {
        ResourceLocation key = m_20613_(this);
        return new ResourceLocation(key.m_135827_(), "entities/" + key.m_135815_());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T m_141992_(Entity entity) {
        return entity.m_6095_() == this ? (T) entity : null;
    }

    public MobCategory m_20674_() {
        return this.category;
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return registry().m_263177_(this).m_203656_(tag);
    }

    public String m_20675_() {
        if (this.descriptionId == null) this.descriptionId = Util.m_137492_("entity", m_20613_(this));
        return this.descriptionId;
    }

    public Component m_20676_() {
        return Component.m_237115_(this.m_20675_());
    }

    @Override
    public String toString() {
        return this.m_20675_();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20722_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F, false);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>(null, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height, false);
            return this;
        }

        /**
         * Fire immunity is not recorded in this stub. In Minecraft the built type then reports
         * itself immune to fire.
         */
        public Builder<T> m_20719_() {
            return this;
        }

        /**
         * The tracking range, the update interval set by the next builder method and the velocity
         * flag are all dropped here. Minecraft stores them on the type.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.category, this.dimensions);
        }
    }
}
