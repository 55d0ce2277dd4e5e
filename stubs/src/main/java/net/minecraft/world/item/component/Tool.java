// Stand-in for the host's Tool: mining rules (block tag -> speed, correct for drops), checked in order, first match wins.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Optional;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock) {
    public float getMiningSpeed(BlockState state) {
        for (Rule rule : rules) if (rule.speed().isPresent() && rule.test(state)) return rule.speed().get();
        return defaultMiningSpeed;
    }

    public boolean isCorrectForDrops(BlockState state) {
        for (Rule rule : rules) if (rule.correctForDrops().isPresent() && rule.test(state)) return rule.correctForDrops().get();
        return false;
    }

    /**
     * Vanilla keeps one HolderSet of blocks; here a rule holds either a tag or, when the tag is
     * null, an exact block list, and test checks whichever is set.
     */
    public record Rule(TagKey<Block> blocks, List<Block> exact, Optional<Float> speed, Optional<Boolean> correctForDrops) {
        boolean test(BlockState state) { return blocks != null ? state.is(blocks) : exact.contains(state.getBlock()); }

        public static Rule minesAndDrops(TagKey<Block> tag, float speed) { return new Rule(tag, null, Optional.of(speed), Optional.of(true)); }

        public static Rule deniesDrops(TagKey<Block> tag) { return new Rule(tag, null, Optional.empty(), Optional.of(false)); }

        public static Rule overrideSpeed(TagKey<Block> tag, float speed) { return new Rule(tag, null, Optional.of(speed), Optional.empty()); }

        public static Rule minesAndDrops(List<Block> blocks, float speed) { return new Rule(null, blocks, Optional.of(speed), Optional.of(true)); }

        public static Rule overrideSpeed(List<Block> blocks, float speed) { return new Rule(null, blocks, Optional.of(speed), Optional.empty()); }
    }
}
