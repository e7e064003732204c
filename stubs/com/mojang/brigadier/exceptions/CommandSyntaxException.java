// Stand-in for com.mojang.brigadier.exceptions.CommandSyntaxException (brigadier can't be had here).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
