package net.renlatra.easycreate.mixin;

import java.util.Map;

import net.minecraft.world.item.DyeItem;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// A themed dye must not take the vanilla dye's place in the by-colour lookup.
@Mixin(DyeItem.class)
abstract class DyeItemMixin {
    @Redirect(method = "<init>", at = @At(value = "INVOKE", target = "Ljava/util/Map;put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"))
    private Object ecreate$put(Map map, Object key, Object value) {
        return ThemeHooks.registrationPut(map, key, value);
    }
}
