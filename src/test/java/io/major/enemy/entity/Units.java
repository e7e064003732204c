package io.major.enemy.entity;

import java.util.*;
import java.util.function.Consumer;

import io.major.enemy.TestGame;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Test helpers shared by the unit tests: spawn-time recording of projectiles and hard-to-kill targets. */
final class Units {
	/** Ticks the server; returns the tick (1-based) each new entity of the class appeared on, passing it to onNew. */
	static <T extends Entity> List<Integer> shots(TestGame g, Class<T> c, int ticks, Consumer<T> onNew) {
		Set<Integer> seen = new HashSet<>();
		for (T e : g.all(c)) seen.add(e.getId());
		List<Integer> at = new ArrayList<>();
		for (int t = 1; t <= ticks; t++) {
			g.tick(1);
			for (T e : g.all(c))
				if (seen.add(e.getId())) {
					at.add(t);
					if (onNew != null) onNew.accept(e);
				}
		}
		return at;
	}

	/** Splits spawn ticks into bursts: a gap longer than maxGap starts a new burst. */
	static List<List<Integer>> bursts(List<Integer> at, int maxGap) {
		List<List<Integer>> res = new ArrayList<>();
		for (int i = 0; i < at.size(); i++) {
			if (i == 0 || at.get(i) - at.get(i - 1) > maxGap) res.add(new ArrayList<>());
			res.get(res.size() - 1).add(at.get(i));
		}
		return res;
	}

	static List<Integer> gaps(List<Integer> at) {
		List<Integer> g = new ArrayList<>();
		for (int i = 1; i < at.size(); i++) g.add(at.get(i) - at.get(i - 1));
		return g;
	}

	/** Raises max health through the attribute so the target survives the whole test. */
	static <T extends LivingEntity> T tough(T e) {
		e.m_21051_(Attributes.f_22276_).m_22100_(100000);
		e.m_21153_(100000);
		return e;
	}

	static <T extends LivingEntity> T tough(TestGame g, EntityType<T> type, double x, double z) {
		return tough(g.spawn(type, x, 64, z));
	}
}
