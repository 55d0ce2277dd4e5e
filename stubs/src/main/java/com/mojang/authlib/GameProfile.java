// Stand-in for the host's GameProfile.
package com.mojang.authlib;

public class GameProfile {
}
