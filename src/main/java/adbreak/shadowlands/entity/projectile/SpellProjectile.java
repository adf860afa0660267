/*
 * Spell projectile fired by a living shooter. The shooter constructor places it at the shooter
 * with zero power and copies the shooter's rotation, and initAt then sets the rune type and the
 * direction of flight; without a type, a hit only logs a warning. The rune type is saved under a
 * string tag, so a reloaded projectile keeps its spell. On the server, any hit passes the impact
 * point to the matching rune item's static applySpell, along with this projectile as sound
 * provider, the owning player and the level, and then removes the projectile.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.item.items.rune.runes.ItemInfestedRune;
import adbreak.shadowlands.item.items.rune.runes.ItemMeteorRune;
import adbreak.shadowlands.item.items.rune.runes.ItemPlantRune;
import adbreak.shadowlands.item.items.rune.runes.ItemReflectionRune;
import adbreak.shadowlands.item.items.rune.runes.ItemShadowBlocksRune;
import adbreak.shadowlands.item.items.rune.runes.ItemSlowDownRune;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.NotNull;

public class SpellProjectile extends AbstractHurtingProjectile implements ISpellSoundProvider {

    /**
     * Chooses which rune's spell runs on impact. It stays null until initAt or a load sets it, and
     * a null value makes a hit log a warning and apply nothing.
     */
    private RuneProjectileType projectileType;

    public SpellProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts at the shooter's coordinates with zero initial power. It makes the shooter the owner,
     * which applySpellAt later needs in order to find a ServerPlayer, and copies the shooter's two
     * rotation angles.
     */
    public SpellProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.SPELL_PROJECTILE.get(), pShooter.m_20185_(), pShooter.m_20186_(), pShooter.m_20189_(), 0,0,0, pLevel);
        this.m_5602_(pShooter);
        this.m_19915_(pShooter.m_146908_(), pShooter.m_146909_());
    }

    /**
     * Stores the rune type and scales the offset to a direction of length 0.1 for the three power
     * components. For example, offset (3, 0, 4) has length 5, giving (0.06, 0, 0.08). A zero
     * offset skips the division and leaves the power as it was, which is zero after the shooter
     * constructor.
     */
    public void initAt(RuneProjectileType projectileType, double pOffsetX, double pOffsetY, double pOffsetZ) {
        this.projectileType = projectileType;
        double d0 = Math.sqrt(pOffsetX * pOffsetX + pOffsetY * pOffsetY + pOffsetZ * pOffsetZ);
        if (d0 != 0.0D) {
            this.f_36813_ = pOffsetX / d0 * 0.1D;
            this.f_36814_ = pOffsetY / d0 * 0.1D;
            this.f_36815_ = pOffsetZ / d0 * 0.1D;
        }
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // A null type writes no tag, so loading that data leaves the type null.
        if(projectileType != null) {
            pCompound.m_128359_("SpellRuneProjectileType", projectileType.name());
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // With the tag absent, the field is left untouched. Otherwise the stored enum name goes
        // back through EnumUtil to a constant.
        if(pCompound.m_128441_("SpellRuneProjectileType"))
            projectileType = EnumUtil.byNameOrNull(RuneProjectileType.class, pCompound.m_128461_("SpellRuneProjectileType"));
    }

    @Override
    protected void m_6532_(@NotNull HitResult pResult) {
        super.m_6532_(pResult);
        // Runs only on the server side. The spell's boolean result is not checked, so the
        // projectile is removed whether the spell returned true or false.
        if(!this.m_9236_().f_46443_) {
            applySpellAt(pResult.m_82450_());
            this.m_146870_();
        }
    }

    private boolean applySpellAt(Vec3 location) {
        if(projectileType == null) {
            ShdLogger.warn("spell projectile at %s does not have a projectile type".formatted(location));
            return false;
        }
        // Spells need a ServerPlayer owner; any other owner, or none, returns false with no
        // effect.
        if(this.m_19749_() instanceof ServerPlayer serverPlayer) {
            ServerLevel serverLevel = serverPlayer.m_284548_();
            // Every case passes this projectile as the ISpellSoundProvider and returns that rune's
            // boolean result.
            return switch (projectileType) {
                case METEOR -> ItemMeteorRune.applySpell(this, location, serverPlayer, serverLevel);
                case PLANT -> ItemPlantRune.applySpell(this, location, serverPlayer, serverLevel);
                case REFLECTION -> ItemReflectionRune.applySpell(this, location, serverPlayer, serverLevel);
                case SLOWDOWN -> ItemSlowDownRune.applySpell(this, location, serverPlayer, serverLevel);
                case INFESTED -> ItemInfestedRune.applySpell(this, location, serverPlayer, serverLevel);
                case SHADOW_BLOCKS -> ItemShadowBlocksRune.applySpell(this, location, serverPlayer, serverLevel);
                // Any enum constant without a case above lands here, is logged as an error and
                // counts as false.
                default -> {
                    ShdLogger.error("spell projectile type %s is not implemented".formatted(projectileType));
                    yield false;
                }
            };
        }
        return false;
    }

    // trail particle
    @Override
    protected @NotNull ParticleOptions m_5967_() {
        return ModParticleTypes.SPELL_PROJECTILE.get();
    }

    // never sets itself on fire
    @Override
    protected boolean m_5931_() {
        return false;
    }

    // inertia applied to the motion each tick
    @Override
    protected float m_6884_() {
        return 1.5f;
    }

    @Override
    public void successSound(SoundEvent soundEvent) {
        // Plays whatever sound the rune passes in, at full volume and pitch 1.
        this.m_5496_(soundEvent, 1.0F, 1.0F);
    }

    @Override
    public void failSound() {
        // A fixed fail sound at volume 0.1, a tenth of the success volume, with pitch 1.
        this.m_5496_(ModSounds.RUNE_FAIL.get(), 0.1f, 1.0f);
    }
}
