// Stand-in (Minecraft): the game renderer: the FOV, and both hands' held items, in first person as the
// hands themselves or, in third person, as held by the player's model.
package net.minecraft;

public class class_757 {
    private final class_759 heldItemRenderer = new class_759();

    /** The world's FOV is the option's times the sprint multiplier; the hand's stays 70. */
    public double method_3196(float tickDelta, boolean changingFov) {
        return changingFov ? class_310.method_1551().field_1690.method_41808().method_41753() * (class_310.method_1551().field_1724.sprinting ? 1.15 : 1.0) : 70.0;
    }

    void renderHands(class_746 player, boolean firstPerson) {
        heldItemRenderer.method_3233(player, player.mainHand, firstPerson ? class_811.field_4322 : class_811.field_4320, false, new class_4587(), null, 0);
        heldItemRenderer.method_3233(player, player.offHand, firstPerson ? class_811.field_4321 : class_811.field_4323, true, new class_4587(), null, 0);
    }
}
