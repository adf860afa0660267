/*
 * Builds per-mob attribute presets. Every public static method calls Mob.m_21552_() and chains
 * m_22268_ calls, each pairing one field of Attributes with a number, then returns the resulting
 * AttributeSupplier.Builder. The methods share no state and the class holds no fields, so each
 * call runs its chain again. Only iceBoss reaches outside Attributes, reading
 * ModAttributes.EXTRA_ICE_DAMAGE through get(). Seven Attributes fields are used across the class,
 * and a method that leaves one out simply makes no m_22268_ call for it.
 */
package adbreak.shadowlands.entity.entities.attributes;

import adbreak.shadowlands.item.attributes.ModAttributes;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Declares no fields and no constructor; every method is public, static and takes no arguments, so
 * presets are obtained by plain static calls.
 */
public class ModEntityAttributes {
    /**
     * Sets the five fields most presets share (f_22276_, f_22277_, f_22279_, f_22284_, f_22281_)
     * and no f_22278_; depthsGolem below takes the same five and adds f_22278_ 0.5.
     */
    public static AttributeSupplier.Builder depthsGhost() {
        // Each m_22268_ is called on the builder returned by the call before it, so the chain
        // reads top to bottom; whole numbers like 20 and decimals like 0.23 go into the same
        // second argument. Within every chain in this class an Attributes field is named at most
        // once, so no entry is set twice.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22284_, 12)
                .m_22268_(Attributes.f_22281_, 3);
    }

    /**
     * Compared with depthsGhost, f_22276_ doubles from 20 to 40, f_22279_ drops from 0.23 to 0.19,
     * f_22281_ rises from 3 to 4.5, and f_22278_ 0.5 is added.
     */
    public static AttributeSupplier.Builder depthsGolem() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 28)
                .m_22268_(Attributes.f_22279_, 0.19)
                .m_22268_(Attributes.f_22284_, 10)
                .m_22268_(Attributes.f_22281_, 4.5)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    /**
     * f_22284_ is 2 here, the lowest value that field takes anywhere in the class, while f_22279_
     * at 0.265 is above both depthsGhost and depthsGolem.
     */
    public static AttributeSupplier.Builder depthsSkeleton() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22277_, 20)
                .m_22268_(Attributes.f_22279_, 0.265)
                .m_22268_(Attributes.f_22284_, 2)
                .m_22268_(Attributes.f_22281_, 1);
    }

    /**
     * Uses the same six fields as depthsGolem with larger values, f_22276_ 80 against 40 and
     * f_22281_ 6.5 against 4.5; iceTitan shares its f_22277_ 36 and f_22278_ 0.5.
     */
    public static AttributeSupplier.Builder depthsTitan() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80)
                .m_22268_(Attributes.f_22277_, 36)
                .m_22268_(Attributes.f_22279_, 0.185)
                .m_22268_(Attributes.f_22284_, 12)
                .m_22268_(Attributes.f_22281_, 6.5)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    /**
     * Leaves out f_22284_, as iceSpider and unrealPriest also do, so only four m_22268_ calls
     * follow.
     */
    public static AttributeSupplier.Builder lesserShadow() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22277_, 20)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 1);
    }

    /**
     * Highest f_22276_ in the depths group at 280. unrealDepthsBoss raises that to 600, f_22281_
     * from 10 to 16 and f_22278_ from 0.8 to 0.9, and adds f_22280_ 0.58.
     */
    public static AttributeSupplier.Builder depthsBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 280)
                .m_22268_(Attributes.f_22277_, 36)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22284_, 18)
                .m_22268_(Attributes.f_22281_, 10)
                .m_22268_(Attributes.f_22278_, 0.8);
    }

    /**
     * Lower f_22276_ than depthsBoss (80 against 280) but higher f_22281_ (11 against 10). Its
     * f_22279_ of 0.15 is the lowest in the class, and its f_22278_ of 1 is matched only by
     * unrealDepthsFlame.
     */
    public static AttributeSupplier.Builder depthsBossArm() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80)
                .m_22268_(Attributes.f_22277_, 20)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22284_, 18)
                .m_22268_(Attributes.f_22281_, 11)
                .m_22268_(Attributes.f_22278_, 1);
    }

    /**
     * f_22277_ of 64 is larger than every other preset except fadedKing and fadedQueen, which set
     * it to 120.
     */
    public static AttributeSupplier.Builder fadingShadow() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60)
                .m_22268_(Attributes.f_22277_, 64)
                .m_22268_(Attributes.f_22279_, 0.34)
                .m_22268_(Attributes.f_22284_, 8)
                .m_22268_(Attributes.f_22281_, 1);
    }

    /**
     * Shares f_22276_ 120, f_22277_ 120 and f_22281_ 1 with fadedQueen but differs in f_22279_
     * (0.33 against 0.35), f_22284_ (26 against 20) and f_22278_ (0.4 against 0.3); the two chains
     * are separate, so editing one leaves the other as it is.
     */
    public static AttributeSupplier.Builder fadedKing() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120)
                .m_22268_(Attributes.f_22277_, 120)
                .m_22268_(Attributes.f_22279_, 0.33)
                .m_22268_(Attributes.f_22284_, 26)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    public static AttributeSupplier.Builder fadedQueen() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120)
                .m_22268_(Attributes.f_22277_, 120)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22278_, 0.3);
    }

    /**
     * Same f_22277_ 30, f_22284_ 20 and f_22281_ 7 as shadowReflection. This one has half the
     * f_22276_ (40 against 80), a lower f_22279_ (0.23 against 0.28), and the only f_22278_ of the
     * pair, 0.6.
     */
    public static AttributeSupplier.Builder shadowExecutor() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 7)
                .m_22268_(Attributes.f_22278_, 0.6);
    }

    public static AttributeSupplier.Builder shadowReflection() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 7);
    }

    /**
     * The one chain that adds an attribute not taken from Attributes.
     * ModAttributes.EXTRA_ICE_DAMAGE.get() is evaluated each time iceBoss runs, not when the class
     * loads, and is given the value 1.
     */
    public static AttributeSupplier.Builder iceBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500)
                .m_22268_(Attributes.f_22277_, 38)
                .m_22268_(Attributes.f_22279_, 0.31)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22278_, 0.75)
                .m_22268_(ModAttributes.EXTRA_ICE_DAMAGE.get(), 1);
    }

    public static AttributeSupplier.Builder iceGhost() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22284_, 16)
                .m_22268_(Attributes.f_22281_, 1.5)
                .m_22268_(Attributes.f_22278_, 0.2);
    }

    /**
     * f_22279_ of 0.55 is second only to unrealIceBoss's 0.6, paired with f_22281_ 7 on an
     * f_22276_ of 40.
     */
    public static AttributeSupplier.Builder iceSoul() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.55)
                .m_22268_(Attributes.f_22284_, 6)
                .m_22268_(Attributes.f_22281_, 7);
    }

    /**
     * Three fields, with f_22284_ placed before f_22279_; no call is made for f_22277_ or
     * f_22281_.
     */
    public static AttributeSupplier.Builder icePig() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22284_, 5)
                .m_22268_(Attributes.f_22279_, 0.2);
    }

    /**
     * Only two fields, f_22276_ 30 and f_22279_ 0.25, making this the shortest chain in the class.
     */
    public static AttributeSupplier.Builder iceVillager() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22279_, 0.25);
    }

    public static AttributeSupplier.Builder iceTitan() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100)
                .m_22268_(Attributes.f_22277_, 36)
                .m_22268_(Attributes.f_22279_, 0.19)
                .m_22268_(Attributes.f_22284_, 18)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    public static AttributeSupplier.Builder iceSpider() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.295)
                .m_22268_(Attributes.f_22281_, 2.75);
    }

    /**
     * Same f_22276_ 40 and f_22277_ 30 as iceSpider, with f_22279_ 0.352 against 0.295, f_22281_
     * 3.45 against 2.75, and an added f_22284_ of 14.
     */
    public static AttributeSupplier.Builder iceScorpion() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.352)
                .m_22268_(Attributes.f_22281_, 3.45)
                .m_22268_(Attributes.f_22284_, 14);
    }

    /**
     * Every value here is at or above depthsSkeleton's: f_22276_ 40 against 30, f_22284_ 8 against
     * 2, f_22281_ 1.75 against 1. It also adds f_22278_ 0.4.
     */
    public static AttributeSupplier.Builder shadowSkeleton() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.275)
                .m_22268_(Attributes.f_22284_, 8)
                .m_22268_(Attributes.f_22281_, 1.75)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    /**
     * f_22281_ of 8 with no f_22284_ or f_22278_ call.
     */
    public static AttributeSupplier.Builder unrealPriest() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 8);
    }

    /**
     * Orders f_22284_ before f_22277_, unlike most chains here; each field still appears once.
     */
    public static AttributeSupplier.Builder unrealShadow() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22284_, 6)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.31)
                .m_22268_(Attributes.f_22281_, 5.5);
    }

    /**
     * Above depthsGolem in each of its six fields: f_22279_ 0.34 against 0.19, f_22281_ 8 against
     * 4.5, f_22278_ 0.65 against 0.5.
     */
    public static AttributeSupplier.Builder unrealGolem() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60)
                .m_22268_(Attributes.f_22277_, 30)
                .m_22268_(Attributes.f_22279_, 0.34)
                .m_22268_(Attributes.f_22284_, 16)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22278_, 0.65);
    }

    /**
     * The first chain in the class to add f_22280_ (0.58), so it sets all seven fields used here.
     */
    public static AttributeSupplier.Builder unrealTitan() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 9.5)
                .m_22268_(Attributes.f_22278_, 0.76)
                .m_22268_(Attributes.f_22280_, 0.58);
    }

    /**
     * Pairs a large f_22276_ of 400 with an f_22281_ of only 1.
     */
    public static AttributeSupplier.Builder realShadow() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 400)
                .m_22268_(Attributes.f_22277_, 36)
                .m_22268_(Attributes.f_22279_, 0.29)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22278_, 0.9);
    }

    /**
     * f_22276_ of 500 is over six times shadowReflection's 80, while f_22281_ drops from 7 to 2.
     */
    public static AttributeSupplier.Builder eternalReflection() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500)
                .m_22268_(Attributes.f_22277_, 38)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 26)
                .m_22268_(Attributes.f_22281_, 2)
                .m_22268_(Attributes.f_22278_, 0.3);
    }

    /**
     * unrealMageBoss raises f_22276_ from 500 to 600 and f_22278_ from 0.5 to 0.66, lowers
     * f_22281_ from 5 to 4, and adds f_22280_ 0.6.
     */
    public static AttributeSupplier.Builder mageBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500)
                .m_22268_(Attributes.f_22277_, 38)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    /**
     * f_22276_ of 10 ties with unrealDepthsFlame for the lowest in the class, and no f_22277_ is
     * set.
     */
    public static AttributeSupplier.Builder mageBossTrueForm() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 1);
    }

    /**
     * mageGuardTamed repeats these six values exactly; the chains are separate code, so a change
     * here does not reach it. Neither sets f_22278_.
     */
    public static AttributeSupplier.Builder mageGuard() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 400)
                .m_22268_(Attributes.f_22277_, 45)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22280_, 0.5);
    }

    public static AttributeSupplier.Builder mageGuardTamed() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 400)
                .m_22268_(Attributes.f_22277_, 45)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22280_, 0.5);
    }

    /**
     * Sets all seven fields, with the lowest f_22277_ (24) among the seven-field chains.
     */
    public static AttributeSupplier.Builder infestedShadow() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80)
                .m_22268_(Attributes.f_22277_, 24)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 2)
                .m_22268_(Attributes.f_22278_, 0.7)
                .m_22268_(Attributes.f_22280_, 0.6);
    }

    public static AttributeSupplier.Builder unrealMageBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 600)
                .m_22268_(Attributes.f_22277_, 38)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 4)
                .m_22268_(Attributes.f_22278_, 0.66)
                .m_22268_(Attributes.f_22280_, 0.6);
    }

    /**
     * Against mageGuard, f_22276_ rises from 400 to 600, f_22284_ from 20 to 28 and f_22280_ from
     * 0.5 to 0.62, while f_22279_ falls from 0.3 to 0.24.
     */
    public static AttributeSupplier.Builder unrealMageGuard() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 600)
                .m_22268_(Attributes.f_22277_, 45)
                .m_22268_(Attributes.f_22279_, 0.24)
                .m_22268_(Attributes.f_22284_, 28)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22280_, 0.62);
    }

    /**
     * Places f_22280_ right after f_22279_, the same order used by unrealIceBoss, goldenGolem,
     * unrealGod, cursedSoul and unrealGodGolem.
     */
    public static AttributeSupplier.Builder unrealDepthsBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 600)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 0.58)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 16)
                .m_22268_(Attributes.f_22278_, 0.9);
    }

    /**
     * Against iceBoss, f_22276_ goes from 500 to 700, f_22281_ from 1 to 12 and f_22278_ from 0.75
     * to 0.9. f_22280_ 0.6 is added and EXTRA_ICE_DAMAGE is not set. Its f_22279_ of 0.6 is the
     * highest in the class.
     */
    public static AttributeSupplier.Builder unrealIceBoss() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 700)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.6)
                .m_22268_(Attributes.f_22280_, 0.6)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 12)
                .m_22268_(Attributes.f_22278_, 0.9);
    }

    /**
     * f_22276_ of 800 is second only to unrealGodGolem's 1000.
     */
    public static AttributeSupplier.Builder goldenGolem() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 800)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 0.57)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 14)
                .m_22268_(Attributes.f_22278_, 0.8);
    }

    /**
     * Combines the lowest f_22276_ (10) with the highest f_22278_ (1), shared only with
     * depthsBossArm.
     */
    public static AttributeSupplier.Builder unrealDepthsFlame() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22277_, 36)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22278_, 1);
    }

    /**
     * Same f_22277_ 40, f_22279_ 0.3 and f_22284_ 20 as goldenGolem, but with lower f_22276_
     * (500), f_22281_ (8) and f_22278_ (0.6).
     */
    public static AttributeSupplier.Builder unrealGod() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 0.6)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22278_, 0.6);
    }

    /**
     * f_22280_ of 0.82 is the highest value that field takes in the class.
     */
    public static AttributeSupplier.Builder cursedSoul() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 0.82)
                .m_22268_(Attributes.f_22284_, 12)
                .m_22268_(Attributes.f_22281_, 3)
                .m_22268_(Attributes.f_22278_, 0.8);
    }

    /**
     * Holds the largest f_22276_ (1000) and f_22281_ (20) of any preset here.
     */
    public static AttributeSupplier.Builder unrealGodGolem() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1000)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22280_, 0.62)
                .m_22268_(Attributes.f_22284_, 30)
                .m_22268_(Attributes.f_22281_, 20)
                .m_22268_(Attributes.f_22278_, 0.8);
    }
}
