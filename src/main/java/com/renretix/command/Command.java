/*
 * Single-method action contract; implementers do their work in execute().
 */
package com.renretix.command;

public interface Command {
    void execute();
}
