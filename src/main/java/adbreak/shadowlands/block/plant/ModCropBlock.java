/*
 * Base crop that builds its age property from the subclass's max age, so each crop gets the range
 * 0 to its own maximum instead of a fixed one.
 */
package adbreak.shadowlands.block.plant;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class ModCropBlock extends CropBlock {

    private IntegerProperty blockAge;

    public ModCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    public IntegerProperty m_7959_() {
        // Created on first use because the state builder calls this from the superclass
        // constructor, before subclass fields are set. m_7419_ must therefore return a constant. A
        // max of 3 gives ages 0 to 3.
        if (blockAge == null) {
            blockAge = IntegerProperty.m_61631_("age", 0, m_7419_());
        }
        return blockAge;
    }

    @Override
    public abstract int m_7419_();

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(m_7959_());
    }
}
