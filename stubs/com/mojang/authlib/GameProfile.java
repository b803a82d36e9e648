// Minecraft stand-in (a host, not rebuilt): a player's profile.
package com.mojang.authlib;

public record GameProfile(String name) {
}
