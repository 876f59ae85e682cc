// Stand-in (Minecraft): a living entity with its status effects, which run out as it ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    private final List<class_1293> effects = new ArrayList<>();

    public Collection<class_1293> method_6026() { return effects; }

    void addEffect(String name, int ticks) {
        effects.removeIf(effect -> effect.method_5579().comp_349().method_5560().getString().equals(name));
        class_1291 type = new class_1291(class_2561.method_43470(name));
        if (ticks > 0) effects.add(new class_1293(() -> type, ticks));
    }

    public void method_5773() { effects.removeIf(effect -> --effect.duration <= 0); }
}
