// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.NeutralMob (only what the mod uses).
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", this.m_6784_());
        if (this.m_6120_() != null) {
            tag.m_128362_("AngryAt", this.m_6120_());
        }
    }

    default void m_147285_(Level level, CompoundTag tag) {
        this.m_7870_(tag.m_128451_("AngerTime"));
        if (tag.m_128403_("AngryAt")) {
            this.m_6925_(tag.m_128342_("AngryAt"));
        }
    }

    /**
     * Unlike vanilla, which also re-targets anger, this stub only counts down, and only while
     * updateAnger is true.
     */
    default void m_21666_(ServerLevel level, boolean updateAnger) {
        if (updateAnger && this.m_6784_() > 0) {
            this.m_7870_(this.m_6784_() - 1);
            if (this.m_6784_() == 0) {
                this.m_6925_(null);
            }
        }
    }

    default boolean m_21660_() {
        return this.m_6784_() > 0;
    }
}
