// Stand-in for the host's MerchantOffer.
package net.minecraft.world.item.trading;

public class MerchantOffer {
}
