package com.norvidor.service;

/**
 * Callback with two no-argument hooks, handle and cancel, one per outcome.
 */
public interface IUpdateHandle {
    public void handle();
    public void cancel();
}
