// Stand-in for the host's EnderpearlItem: a throwable ender pearl (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EnderpearlItem extends Item {
    public EnderpearlItem(Properties properties) { super(properties); }
}
