// Stand-in for Brigadier: com.mojang.brigadier.exceptions.CommandSyntaxException (only what the mod uses).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

/**
 * Never records a stack trace, and its message lacks the input and position that Brigadier's
 * message adds.
 */
public class CommandSyntaxException extends Exception {
    private final int cursor;

    public CommandSyntaxException(Message message, int cursor) {
        super(message.getString(), null, false, false);
        this.cursor = cursor;
    }

    public static CommandSyntaxException of(String message, StringReader reader) {
        return new CommandSyntaxException(new LiteralMessage(message), reader.getCursor());
    }

    public int getCursor() {
        return cursor;
    }
}
