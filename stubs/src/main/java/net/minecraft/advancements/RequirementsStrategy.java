// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.RequirementsStrategy (only what the mod uses).
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15978_ = criteria -> criteria.stream().map(name -> new String[] {name}).toArray(String[][]::new);
    RequirementsStrategy f_15979_ = criteria -> new String[][] {criteria.toArray(new String[0])};

    String[][] m_15985_(Collection<String> criteria);
}
