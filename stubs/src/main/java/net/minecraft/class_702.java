// Stand-in (Minecraft): the particle manager, which keeps each particle added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    final List<class_703> particles = new ArrayList<>();

    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_703 particle = new class_703();
        particles.add(particle);
        return particle;
    }
}
