// Stand-in for brigadier: the checked exception of a command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception { }
