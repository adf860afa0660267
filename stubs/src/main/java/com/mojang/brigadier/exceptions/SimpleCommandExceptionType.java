// Stand-in for Brigadier: com.mojang.brigadier.exceptions.SimpleCommandExceptionType (only what the mod uses).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class SimpleCommandExceptionType {
    private final Message message;

    public SimpleCommandExceptionType(Message message) {
        this.message = message;
    }

    public CommandSyntaxException create() {
        return new CommandSyntaxException(message, -1);
    }
}
