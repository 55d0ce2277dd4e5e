// Stand-in for the host's FastColor: packing and unpacking of ARGB colours.
package net.minecraft.util;

public final class FastColor {
    private FastColor() {
    }

    public static final class ARGB32 {
        private ARGB32() {
        }

        public static int alpha(int color) { return color >>> 24; }

        public static int red(int color) { return color >> 16 & 0xFF; }

        public static int green(int color) { return color >> 8 & 0xFF; }

        public static int blue(int color) { return color & 0xFF; }

        public static int color(int alpha, int red, int green, int blue) { return alpha << 24 | red << 16 | green << 8 | blue; }

        /**
         * Each channel is rounded here, while Minecraft floors it, so 0.5F gives 128 here but 127
         * there.
         */
        public static int colorFromFloat(float alpha, float red, float green, float blue) {
            return color(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
        }
    }
}
