// Stand-in for Forge 47: net.minecraftforge.common.data.ExistingFileHelper (only what the mod uses).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
