// Minecraft stand-in (a host, not rebuilt): a world keeps block states, block entities and players in maps.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1936 {
	private final class_5321 key;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final List<class_1657> players = new ArrayList<>();

	public class_1937(String id) { key = new class_5321(new class_2960(id)); }
	public class_5321 method_27983() { return key; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public List<class_1657> method_18456() { return players; }

	public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
		blocks.put(pos, state);
		return true;
	}

	/** Host side: places a block with its block entity, as a player does. */
	public void place(class_2338 pos, class_2680 state, class_2586 blockEntity, class_1309 placer) {
		method_30092(pos, state, 3, 512);
		if (blockEntity != null) blockEntities.put(pos, blockEntity);
		state.method_26204().method_9567(this, pos, state, placer, new class_1799());
	}

	/** Host side: breaks a block, as a player does. */
	public void breakBlock(class_2338 pos, class_1657 player) {
		var state = method_8320(pos);
		state.method_26204().method_9576(this, pos, state, player);
		method_30092(pos, class_2246.AIR.method_9564(), 3, 512);
		blockEntities.remove(pos);
	}
}
