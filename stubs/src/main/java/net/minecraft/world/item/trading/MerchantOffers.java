// Stand-in for the host's MerchantOffers.
package net.minecraft.world.item.trading;

public class MerchantOffers {
}
