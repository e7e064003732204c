// Stand-in for com.mojang.brigadier.Message (brigadier can't be had here).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
