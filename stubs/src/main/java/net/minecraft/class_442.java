// Stand-in (Minecraft): the title screen, declaring its own render and panorama methods as the game does.
// Singleplayer enters a world where it rains.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() { super(class_2561.method_43470("Title Screen")); }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("Singleplayer"), button -> field_22787.joinWorld())
                .method_46434(field_22789 / 2 - 100, field_22790 / 4 + 48, 200, 20).method_46431());
    }

    @Override
    protected void method_57728(class_332 context, float delta) { super.method_57728(context, delta); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
