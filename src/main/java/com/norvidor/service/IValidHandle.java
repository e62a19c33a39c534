/*
 * A single no-argument callback that the holder invokes when it is ready.
 */
package com.norvidor.service;

public interface IValidHandle {
    public void handle();
}
